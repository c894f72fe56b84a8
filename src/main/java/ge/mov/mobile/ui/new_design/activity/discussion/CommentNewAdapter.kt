/*
 * Shows a RecyclerView list of comments. Each row displays the author, a role badge, the date,
 * vote counts with the signed-in Firebase user's own vote, an optional attached movie, and a
 * nested list of top replies. Callbacks sit in fields with no-op defaults, and the setter methods
 * at the bottom replace them. The row listeners read those fields only when an event fires, so
 * setting a callback after the list is submitted still affects rows that are already bound.
 */
package ge.mov.mobile.ui.new_design.activity.discussion

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.core.util.isUser
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.databinding.ItemCommentNewBinding
import ge.mov.mobile.ui.new_design.adapter.ReplyNewAdapter

class CommentNewAdapter : ListAdapter<CommentDto, CommentNewAdapter.VH>(getDiffUtil()) {

    private var onClick: (CommentDto) -> Unit = {}
    private var onLongClick: (CommentDto) -> Unit = {}
    private var onMoreCommentsClick: (CommentDto) -> Unit = {}
    private var onAttachmentClick: (CommentDto) -> Unit = {}
    private var onLikeClick: (CommentDto) -> Unit = {}
    private var onDislikeClick: (CommentDto) -> Unit = {}
    private var onReplyClick: (CommentDto) -> Unit = {}
    /**
     * Gets the parent comment's id along with the long-pressed reply, because the nested reply
     * adapter only passes the reply itself.
     */
    internal var onReplyLongClick: (String, CommentDto) -> Unit = { _, _ -> }
    internal var onReplyLike: (CommentDto) -> Unit = {}
    internal var onReplyDislike: (CommentDto) -> Unit = {}
    internal var onReplyAttachment: (CommentDto) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemCommentNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class VH(private val binding: ItemCommentNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommentDto) {
            // A fresh reply adapter is built on every bind, so a recycled row never keeps an
            // earlier comment's replies. Its forwarding lambdas read this adapter's reply fields
            // at event time.
            val adapter = ReplyNewAdapter()

            adapter.onAttachmentClick {
                onReplyAttachment.invoke(it)
            }

            adapter.onLike {
                onReplyLike.invoke(it)
            }

            adapter.onDislike {
                onReplyDislike.invoke(it)
            }

            adapter.onLongClick {
                onReplyLongClick.invoke(item.comment.id, it)
            }

            // Shown only when more than three replies exist. For example, a replyCount of 4 shows
            // the button and a count of 3 hides it.
            binding.btnMoreReplies.isVisible = item.replyCount > 3
            binding.rvTopReplies.adapter = adapter
            adapter.submitList(item.topReplies)

            binding.apply {
                tvName.text = item.user.fullName()
                tvPublished.text = item.comment.date.toMediumDate()
                tvPublishedSmall.text = item.comment.date.toMediumDate()
                // The small and regular date views get the same text. Which one is visible depends
                // on the author's role.
                tvPublishedSmall.isVisible = item.user.role.hasModerationPrivilege()
                tvPublished.isVisible = item.user.role.isUser()

                tvUserRole.isVisible = item.user.role.hasModerationPrivilege()
                tvUserRole.text = item.user.role.toRoleName(root.context)
                tvUserRole.background.setTint(item.user.role.bgColor(root.context))

                tvComment.text = item.comment.content

                // When no user is signed in the uid is null. Neither vote list then matches, so
                // both buttons keep the outline icon.
                val current = Firebase.auth.currentUser?.uid

                val liked = item.comment.upVotedBy.contains(current)
                val disliked = item.comment.deVotedBy.contains(current)

                // Counts are simply the sizes of the voter id lists, so each voter counts once per
                // list entry.
                tvLikeCount.text = item.comment.upVotedBy.size.toString()
                tvDislikeCount.text = item.comment.deVotedBy.size.toString()

                val likeIcon = if (liked) R.drawable.ic_vuesax_bold_like else R.drawable.ic_vuesax_outline_like
                val dislikeIcon = if (disliked) R.drawable.ic_vuesax_bold_dislike else R.drawable.ic_vuesax_outline_dislike

                btnLike.setImageResource(likeIcon)
                btnDislike.setImageResource(dislikeIcon)

                AttachedMovieInfo.isVisible = item.hasAttachment()

                // When both ids are present, the two title fields show those ids as text and no
                // cover request is made. Otherwise titles and cover come from movieData, and a
                // null cover becomes an empty string.
                if (item.comment.movieId != null && item.comment.movieAdjaraId != null) {
                    tvMovieNameGeo.text = item.comment.movieId.toString()
                    tvMovieNameEng.text = item.comment.movieAdjaraId.toString()
                } else {
                    tvMovieNameGeo.text = item.comment.movieData?.primaryName
                    tvMovieNameEng.text = item.comment.movieData?.secondaryName

                    Coil.imageLoader(ivMovieCover.context).enqueue(
                        ImageRequest.Builder(ivMovieCover.context)
                            .data(item.comment.movieData?.cover.orEmpty())
                            .target(ivMovieCover)
                            .build()
                    )
                }

                // The avatar shows the red color while loading and if loading fails. A null avatar
                // is sent as an empty string.
                Coil.imageLoader(ivAvatar.context).enqueue(
                    ImageRequest.Builder(ivAvatar.context)
                        .data(item.user.avatar.orEmpty())
                        .target(ivAvatar)
                        .placeholder(R.color.red)
                        .error(R.color.red)
                        .build()
                )
            }

            binding.root.setOnClickListener {
                onClick(item)
            }

            // Returning true consumes the long press, so the plain click callback does not also
            // fire.
            binding.root.setOnLongClickListener {
                onLongClick(item)
                true
            }

            binding.btnMoreReplies.setOnClickListener {
                onMoreCommentsClick(item)
            }

            binding.AttachedMovieInfo.setOnClickListener {
                onAttachmentClick(item)
            }

            // Listeners sit on the Like and Dislike views. btnLike and btnDislike only receive the
            // icons set above.
            binding.Like.setOnClickListener {
                onLikeClick(item)
            }

            binding.Dislike.setOnClickListener {
                onDislikeClick(item)
            }

            binding.btnReply.setOnClickListener {
                onReplyClick(item)
            }
        }
    }

    /**
     * Each setter stores a single callback, and calling it again replaces the previous one.
     */
    fun onClick(onClick: (CommentDto) -> Unit) {
        this.onClick = onClick
    }

    fun onMoreComments(onMore: (CommentDto) -> Unit) {
        this.onMoreCommentsClick = onMore
    }

    fun onAttachmentClick(onAttachment: (CommentDto) -> Unit) {
        this.onAttachmentClick = onAttachment
    }

    fun onLike(onLike: (CommentDto) -> Unit) {
        this.onLikeClick = onLike
    }

    fun onDislike(onDislike: (CommentDto) -> Unit) {
        this.onDislikeClick = onDislike
    }

    fun onReply(onReply: (CommentDto) -> Unit) {
        this.onReplyClick = onReply
    }

    fun onLongClick(onLongClick: (CommentDto) -> Unit) {
        this.onLongClick = onLongClick
    }

    /**
     * The callback receives the parent comment id first, taken from the bound item, then the
     * reply.
     */
    fun onReplyLongClick(onLongClick: (String, CommentDto) -> Unit) {
        this.onReplyLongClick = onLongClick
    }

    fun onReplyAttachmentClick(onAttachment: (CommentDto) -> Unit) {
        this.onReplyAttachment = onAttachment
    }

    fun onReplyLike(onLike: (CommentDto) -> Unit) {
        this.onReplyLike = onLike
    }

    fun onReplyDislike(onDislike: (CommentDto) -> Unit) {
        this.onReplyDislike = onDislike
    }
}
