/*
 * Displays comments in a RecyclerView, letting ListAdapter diff submitted lists with the shared
 * getDiffUtil. Each row shows the avatar, name, text, date, an optional badge and a reply count.
 * Taps on the row go to onClick and long presses go to onLongClick. Taps on the comment text go to
 * onAttachmentClick when the comment carries both movie ids, and to onClick otherwise.
 */
package ge.mov.mobile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.extension.getDiffUtil
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.databinding.ItemCommentBinding

class CommentAdapter(
    private val onClick: ((comment: CommentDto) -> Unit),
    private val onLongClick: ((comment: CommentDto) -> Unit),
    private val onAttachmentClick: ((comment: CommentDto) -> Unit),
    private val isReply: Boolean = false,
) : ListAdapter<CommentDto, CommentAdapter.ViewHolder>(getDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            holder.bind(it)
        }
    }

    inner class ViewHolder(private val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(comment: CommentDto) {

            // The ic_avatar drawable shows while the image loads and stays if loading fails.
            binding.ivCommentor.load(comment.user.avatar) {
                placeholder(R.drawable.ic_avatar)
                error(R.drawable.ic_avatar)
            }
            binding.tvUserName.text = comment.user.fullName()
            binding.tvComment.text = comment.comment.content
            binding.tvDate.text = comment.comment.date.toMediumDate()
            val badge = getBadge(comment.user.reputation, comment.user.role)
            // The badge view is hidden when getBadge returns no badge for this reputation and
            // role.
            binding.ivBadge.visibility = if (badge != null) View.VISIBLE else View.GONE
            if(badge != null) binding.ivBadge.load(badge)

            // With replyCount 3 the arrow and the label "კიდევ 3" are shown. With 0 both are
            // hidden, though the label text is still set.
            binding.ivGo.visibility = if(comment.replyCount > 0) View.VISIBLE else View.GONE
            binding.tvReplyCount.visibility = if(comment.replyCount > 0) View.VISIBLE else View.GONE
            binding.tvReplyCount.text = if(comment.replyCount > 0) "კიდევ ${comment.replyCount}" else "პასუხი"

            // A comment counts as an attachment only when both ids are non-null. Such text is
            // tinted with the primary colour and routed to onAttachmentClick.
            if(comment.comment.movieId != null && comment.comment.movieAdjaraId != null) {
                // Both branches set the colour and the listener because holders are reused.
                // Otherwise a recycled row would keep the previous comment's tint and click
                // target.
                binding.tvComment.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.tvComment.setOnClickListener { onAttachmentClick.invoke(comment) }
            } else {
                binding.tvComment.setTextColor(ContextCompat.getColor(binding.root.context, R.color.darker_gray_bg))
                binding.tvComment.setOnClickListener { onClick.invoke(comment) }
            }

            binding.root.setOnClickListener {
                onClick.invoke(comment)
            }

            binding.root.setOnLongClickListener {
                onLongClick.invoke(comment)
                // Returning true consumes the long press, so the normal click listener does not
                // also fire.
                true
            }
        }
    }
}
