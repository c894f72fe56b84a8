/*
 * Shows one comment passed in the launching intent with its replies, and lets the signed-in user
 * add, edit or delete replies or delete the comment itself. setup fills the header from the
 * CommentDto extra, wires the buttons and starts collecting the view model's replies state.
 * onResume asks the view model to load replies using the post_id and comment id extras. Each
 * successful state resets edit mode, clears the input, refreshes the list and rebinds the send
 * button. A successful state with null data closes the screen.
 */
package ge.mov.mobile.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.extension.onState
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.databinding.ActivityRepliesBinding
import ge.mov.mobile.presentation.viewmodel.ReplyViewModel
import ge.mov.mobile.ui.new_design.adapter.ReplyNewAdapter

@AndroidEntryPoint
class RepliesActivity : BaseActivity<ActivityRepliesBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityRepliesBinding
        get() = { ActivityRepliesBinding.inflate(it) }
    private val viewModel by viewModels<ReplyViewModel>()
    /**
     * Together with editingReplyId this decides whether sending edits a reply or creates one; both
     * are reset on every successful replies state.
     */
    private var editReplyMode = false
    private var editingReplyId: String? = null

    /**
     * Read lazily, so the intent is accessed only after the activity exists; if the extra is
     * missing, header fields stay empty and ids fall back to "".
     */
    private val commentExtra by lazy {
        intent.getParcelableExtra<CommentDto>("comment_dto")
    }
    private val adapter by lazy {
        ReplyNewAdapter()
    }

    override fun setup(savedInstanceState: Bundle?) {
        binding.goBack.setOnClickListener { finish() }

        adapter.onLongClick { onReplyLongClick(it)}

        binding.rvReplies.adapter = adapter

        binding.ivCommentor.load(commentExtra?.user?.avatar)
        binding.tvUserName.text = commentExtra?.user?.fullName()
        binding.tvComment.text = commentExtra?.comment?.content
        binding.tvCommentDate.text =  commentExtra?.comment?.date?.toMediumDate()
        // Missing reputation counts as 0 and a missing role as USER; ivBadge is hidden when
        // getBadge returns null.
        val badge = getBadge((commentExtra?.user?.reputation?: 0),commentExtra?.user?.role ?: Role.USER)
        binding.ivBadge.isGone = badge == null
        badge?.let { binding.ivBadge.setImageResource(it) }

        // The more button is shown only when the comment author's id matches the signed-in user's
        // uid.
        binding.btnMore.isGone = commentExtra?.user?.id != viewModel.fUser?.uid
        binding.btnMore.setOnClickListener {alert("კომენტარის წაშლა", "ნამდვილად გსურთ კომენტარის წაშლა?", "კი", "არა"){
            // Deletion runs only when a post_id extra is present; a missing comment id is sent as
            // "".
            intent.getStringExtra("post_id")?.let { postId -> viewModel.deleteComment(postId,commentExtra?.comment?.id ?: "") }
        } }

        initCollectors()
    }

    private fun initCollectors() {
        // launchWhenResumed suspends collection while the activity is not resumed, so states are
        // handled only while the screen is in front.
        lifecycleScope.launchWhenResumed {

            viewModel.replies.collect { state ->
                onState(state.status, onSuccess = {
                    editingReplyId = null
                    editReplyMode = false
                    binding.etWriteComment.text.clear()
                    if (state.data == null) return@onState finish()
                    state.data?.let {list ->
                        adapter.submitList(list)
                        // The count shown is the size of the list just submitted to the adapter.
                        binding.tvRepliesAndCount.text = "კომენტარები (${list.size})"
                        binding.btnComment.setOnClickListener {
                            // Only an empty input is ignored; whitespace-only text is still sent.
                            if (binding.etWriteComment.text.toString().length > 0) {
                                // An edit is sent only when both the flag and the reply id are
                                // set; otherwise a new reply is created.
                                if (editReplyMode && editingReplyId != null) {
                                    viewModel.editReply(
                                        intent.getStringExtra("post_id") ?: "",
                                        commentExtra?.comment?.id ?: "",
                                        editingReplyId ?: "",
                                        binding.etWriteComment.text.toString()
                                    )
                                } else {
                                    viewModel.createReply(
                                        intent.getStringExtra("post_id") ?: "",
                                        commentExtra?.comment?.id ?: "",
                                        binding.etWriteComment.text.toString()
                                    )
                                }
                            }
                        }
                    }
                    hideProgress()
                })
            }
        }
    }

    private fun onReplyLongClick(comment: CommentDto) {
        // Long-clicking another user's reply does nothing; only its author gets the options
        // dialog.
        if (viewModel.fUser?.uid != comment.user.id) return
        val postId = intent.getStringExtra("post_id")
        val commentId = commentExtra?.comment?.id
        // Edit loads the reply text into the input, places the cursor at its end and forces the
        // keyboard open. Delete asks for confirmation and calls deleteReply only if post_id
        // exists.
        PostOptionsDialog(edit = {
            editReplyMode = true
            editingReplyId = comment.comment.id
            binding.etWriteComment.setText(comment.comment.content)
            binding.etWriteComment.requestFocus()
            binding.etWriteComment.setSelection(comment.comment.content.length)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }, delete = {
            alert("კომენტარის წაშლა", "ნამდვილად გსურთ კომენტარის წაშლა?", "კი", "არა") {
                postId?.let {
                    viewModel.deleteReply(
                        it,
                        commentId ?: "",
                        comment.comment.id
                    )
                }
            }
        }).show(supportFragmentManager, "comment_options")
    }

    override fun onResume() {
        super.onResume()
        // Replies are reloaded on every resume, including when returning from the background.
        viewModel.getReplies(intent.getStringExtra("post_id") ?: "",commentExtra?.comment?.id ?: "")

        // Without a signed-in user, both the input and the send button are hidden.
        binding.etWriteComment.isGone = viewModel.fUser == null
        binding.btnComment.isGone = viewModel.fUser == null
    }
}
