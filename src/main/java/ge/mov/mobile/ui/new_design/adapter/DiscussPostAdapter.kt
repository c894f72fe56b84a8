/*
 * Shows paged discussion posts in a RecyclerView, filling one inflated row per PostDto with author
 * name, badge, role label, date, body, vote and comment counts, and an optional attached movie.
 * Rows are bound from PagingDataAdapter items. Row and attachment clicks pass the post to
 * callbacks. Like and dislike clicks first redraw the icons and count, then flip the item's vote
 * flags in place, then pass the changed item to callbacks. Callbacks default to no-ops and are
 * swapped in through the four setter functions; listeners read the current field when clicked, so
 * setting them after binding still takes effect.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.core.util.isUser
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.databinding.ItemDiscussPost20Binding

/**
 * When attachmentVisible is false, the attached movie block is hidden on every row whatever the
 * post holds.
 */
class DiscussPostAdapter(private val attachmentVisible: Boolean = true) :
    PagingDataAdapter<PostDto, DiscussPostAdapter.VH>(getDiffUtil()) {


    private var onClick: (PostDto) -> Unit = {}
    private var onAttachmentClick: (PostDto) -> Unit = {}
    private var onLikeClick: (PostDto) -> Unit = {}
    private var onDislikeClick: (PostDto) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemDiscussPost20Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Log.d("DiscussPostAdapter",position.toString())
        // getItem can return null for a placeholder; the holder is then left as it was, so a
        // recycled view keeps its old content.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class VH(private val binding: ItemDiscussPost20Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PostDto) {
        Log.d("DiscussPostAdapter",item.toString())
            binding.apply {
                tvName.text = item.author.firstName + " " + item.author.lastName
                tvPublished.text = item.post.date.toMediumDate()
                tvPublishedSmall.text = item.post.date.toMediumDate()
                tvBody.text = item.post.content
                // The badge image is loaded only when getBadge returns something; otherwise its
                // frame is hidden.
                val res = getBadge(item.author.reputation, item.author.role)
                flBadge.isVisible = res != null
                res?.let { ivBadge.load(it) }

                // Both the date views and the role label are toggled from the author's role, so
                // which date text appears depends on hasModerationPrivilege and isUser.
                tvPublishedSmall.isVisible = item.author.role.hasModerationPrivilege()
                tvPublished.isVisible = item.author.role.isUser()
                tvUserRole.isVisible = item.author.role.hasModerationPrivilege()
                tvUserRole.text = item.author.role.toRoleName(root.context)
                tvUserRole.background.apply {
                    setTint(item.author.role.bgColor(root.context))
                }
                // A null avatar is passed as an empty string; the red colour shows while loading
                // and on error.
                ivAvatar.load(item.author.avatar ?: "") {
                    placeholder(R.color.red)
                    error(R.color.red)
                }

                // These counts come straight from the post; the like and dislike helpers show a +1
                // on screen without changing them.
                tvLikeCount.text = item.post.upVoteCount().toString()
                tvDislikeCount.text = item.post.deVoteCount().toString()
                tvCommentCount.text = item.comments.toString()

                binding.btnLike.setImageResource(
                    if (item.isUpVoted) R.drawable.ic_vuesax_bold_like else R.drawable.ic_vuesax_outline_like
                )
                btnDislike.setImageResource(
                    if (item.isDeVoted) R.drawable.ic_vuesax_bold_dislike else R.drawable.ic_vuesax_outline_dislike
                )

                // A refMovieId or adjaraId of -1 hides the attachment, as does attachmentVisible
                // being false.
                AttachedMovieInfo.isGone = item.post.refMovieId == -1 || item.post.adjaraId == -1 || !attachmentVisible
                tvMovieNameGeo.text =
                    if (item.post.hasGeoTitle()) item.post.refMovieNameGeo else item.post.refMovieName
                tvMovieNameEng.text =
                    if (item.post.hasEngTitle()) item.post.refMovieNameEng else item.post.refMovieName
                tvAdditionalInfo.text = "IMDB 9.1"
                ivMovieCover.load(item.post.refMovieImage) {
                    placeholder(R.color.red)
                }

                // like runs before the flags flip because it reads isUpVoted to pick the icon and
                // count; the callback then receives the item with the new flags.
                Like.setOnClickListener {
                    like(binding, item)
                    item.isUpVoted = !item.isUpVoted
                    item.isDeVoted = false
                    onLikeClick.invoke(item)
                }
                Dislike.setOnClickListener {
                    dislike(binding, item)
                    item.isDeVoted = !item.isDeVoted
                    item.isUpVoted = false
                    onDislikeClick.invoke(item)
                }


                AttachedMovieInfo.setOnClickListener {
                    onAttachmentClick.invoke(item)
                }
                root.setOnClickListener {
                    onClick.invoke(item)
                }
            }
        }

    }

    // Updates the vote UI optimistically, before the vote state of the item is toggled
    private fun like(binding: ItemDiscussPost20Binding, item: PostDto) {
        // Example: isUpVoted false and upVoteCount 5 shows the bold icon and 6; with isUpVoted
        // true it shows the outline icon and 5.
        binding.btnLike.setImageResource(if (item.isUpVoted) R.drawable.ic_vuesax_outline_like else R.drawable.ic_vuesax_bold_like)
        binding.btnDislike.setImageResource(R.drawable.ic_vuesax_outline_dislike)
        binding.tvLikeCount.text =
            (if (!item.isUpVoted) (item.post.upVoteCount() + 1) else (item.post.upVoteCount())).toString()
    }

    /**
     * Mirrors like: with isDeVoted false and deVoteCount 2 it shows the bold icon and 3, and
     * resets the like icon to outline.
     */
    private fun dislike(binding: ItemDiscussPost20Binding, item: PostDto) {
        binding.btnDislike.setImageResource(if (item.isDeVoted) R.drawable.ic_vuesax_outline_dislike else R.drawable.ic_vuesax_bold_dislike)
        binding.btnLike.setImageResource(R.drawable.ic_vuesax_outline_like)
        binding.tvDislikeCount.text =
            (if (!item.isDeVoted) (item.post.deVoteCount() + 1) else (item.post.deVoteCount())).toString()
    }

    /**
     * Each setter replaces the previous callback, so only one handler per event is kept.
     */
    fun onClick(onClick: (PostDto) -> Unit) {
        this.onClick = onClick
    }

    fun onAttachmentClick(onAttachmentClick: (PostDto) -> Unit) {
        this.onAttachmentClick = onAttachmentClick
    }

    fun onLike(onLike: (PostDto) -> Unit) {
        this.onLikeClick = onLike
    }

    fun onDislike(onDislike: (PostDto) -> Unit) {
        this.onDislikeClick = onDislike
    }


}
