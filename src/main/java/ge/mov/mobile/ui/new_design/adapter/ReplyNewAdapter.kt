/*
 * Renders comment replies with author, role badge, date, text, vote counts and avatar, and reports
 * row actions to callbacks. Each callback is registered through its setter function and does
 * nothing until set. Each bind reads the signed-in Firebase user to decide whether the like and
 * dislike icons are drawn filled. The comment list itself comes through submitList, and rows are
 * compared by the shared getDiffUtil.
 */
package ge.mov.mobile.ui.new_design.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.core.util.isUser
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.databinding.ItemReplyNewBinding

class ReplyNewAdapter : ListAdapter<CommentDto, ReplyNewAdapter.VH>(getDiffUtil()) {

    /**
     * These hold the registered callbacks. Their default is a no-op, so a row action before a
     * callback is registered is silently dropped.
     */
    private var onAttachmentClick: (CommentDto) -> Unit = {}
    private var onLike: (CommentDto) -> Unit = {}
    private var onDislike: (CommentDto) -> Unit = {}
    private var onLongClick: (CommentDto) -> Unit = {}

    fun onAttachmentClick(onAttachment: (CommentDto) -> Unit) {
        this.onAttachmentClick = onAttachment
    }

    fun onLike(onLike: (CommentDto) -> Unit) {
        this.onLike = onLike
    }

    fun onDislike(onDislike: (CommentDto) -> Unit) {
        this.onDislike = onDislike
    }

    fun onLongClick(onLongClick: (CommentDto) -> Unit) {
        this.onLongClick = onLongClick
    }

    inner class VH(private val binding: ItemReplyNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CommentDto) = with(binding) {
            tvName.text = item.user.fullName()
            tvPublished.text = item.comment.date.toMediumDate()
            tvPublishedSmall.text = item.comment.date.toMediumDate()
            // The small date and the role badge appear when the role has moderation privilege. The
            // larger date appears when the role is a plain user.
            tvPublishedSmall.isVisible = item.user.role.hasModerationPrivilege()
            tvPublished.isVisible = item.user.role.isUser()
            tvUserRole.isVisible = item.user.role.hasModerationPrivilege()
            tvUserRole.text = item.user.role.toRoleName(root.context)
            tvUserRole.background.setTint(item.user.role.bgColor(root.context))
            tvComment.text = item.comment.content
            // currentUid is null when no one is signed in. The filled icons then depend only on
            // whether the vote lists contain null.
            val currentUid = Firebase.auth.currentUser?.uid
            val isLiked = item.comment.upVotedBy.contains(currentUid)
            val isDisliked = item.comment.deVotedBy.contains(currentUid)
            // The counts are list sizes. For example, if three users up-voted including the
            // current one, this shows "3" with the bold like icon.
            tvLikeCount.text = "${item.comment.upVotedBy.size}"
            tvDislikeCount.text = "${item.comment.deVotedBy.size}"
            btnLike.setImageResource(if (isLiked) R.drawable.ic_vuesax_bold_like else R.drawable.ic_vuesax_outline_like)
            btnDislike.setImageResource(if (isDisliked) R.drawable.ic_vuesax_bold_dislike else R.drawable.ic_vuesax_outline_dislike)
            // The red color resource serves as both the placeholder while the avatar loads and the
            // image shown if loading fails.
            ivAvatar.load(item.user.avatar.orEmpty()) {
                placeholder(R.color.red)
                error(R.color.red)
            }

            // Clicks are taken on the Like and Dislike views rather than the icon images, and each
            // passes along the row's comment.
            Like.setOnClickListener { onLike(item) }
            Dislike.setOnClickListener { onDislike(item) }
            // Returning true consumes the long press so it is not also handled as a normal click.
            root.setOnLongClickListener { onLongClick(item);true }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemReplyNewBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // A null item is skipped, so that holder keeps its previous content.
        if (item != null) holder.bind(item)
    }
}
