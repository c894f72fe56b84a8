/*
 * Shows one discussion post with its author and comments, and lets the viewer vote, comment,
 * reply, attach a picked movie, and edit or delete posts, comments and replies. setup reads the
 * post id from the intent, asks PostViewModel to load it, and collects three flows (post, user,
 * comments) on the lifecycle scope. A successful post emission requests the author and wires every
 * button and adapter callback to that post's id. Draft state lives in the view model: attachment
 * and replyingToCommentId are set by the movie picker, reply and edit actions, and cleared after a
 * successful send or update. The edit modes swap btnSend for btnUpdate or btnUpdateReply and reuse
 * the same input field.
 */
package ge.mov.mobile.ui.new_design.activity.discussion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.core.extension.getBadge
import ge.mov.mobile.core.extension.onError
import ge.mov.mobile.core.extension.onLoad
import ge.mov.mobile.core.extension.onSuccess
import ge.mov.mobile.core.extension.toMediumDate
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.KeyboardUtils
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.core.util.isUser
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.databinding.ActivityPostDetailsNewBinding
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import ge.mov.mobile.ui.CreatePostActivity
import ge.mov.mobile.ui.RepliesActivity
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.activity.SearchActivity2
import ge.mov.mobile.ui.new_design.dialog.PostOptionsBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.Serializable

@AndroidEntryPoint
class PostDetailsNewActivity : Hilt_PostDetailsNewActivity<ActivityPostDetailsNewBinding>() {

    /**
     * Obtained through viewModels(), so the draft attachment and reply target live in a view model
     * scoped to this activity and outlast configuration changes.
     */
    private val viewModel: PostViewModel by viewModels()

    private val commentAdapter: CommentNewAdapter by lazy { CommentNewAdapter() }

    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity reaches STARTED. A result without data returns early, which keeps any previous
     * attachment. Missing extras fall back to -1 for both ids, empty names and 0.0 for imdb, so a
     * pick without a rating is labelled "IMDB 0.0".
     */
    private val pickMovieResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val data = it.data ?: return@registerForActivityResult
        val id = data.getIntExtra("id", -1)
        val adjaraId = data.getIntExtra("adjara_id", -1)
        val cover = data.getStringExtra("cover")
        val primaryName = data.getStringExtra("primary_name") ?: ""
        val secondaryName = data.getStringExtra("secondary_name") ?: ""
        val imdb = data.getDoubleExtra("imdb", 0.0)
        // The view model holds the attachment that createComment sends, and the preview card below
        // only mirrors it.
        viewModel.attachment = PostViewModel.Attachment(id, adjaraId, primaryName, secondaryName, cover, imdb)
        binding.tvPickedMovieNameGeo.text = primaryName
        binding.tvPickedMovieNameEng.text = secondaryName
        binding.tvAdditionalInfo.text = "IMDB $imdb"
        // A null cover is passed to Coil as an empty string.
        binding.ivPickedMovieCover.load(cover ?: "")
        binding.PickedMovieInfo.isVisible = true
    }

    override val bindingFactory: (LayoutInflater) -> ActivityPostDetailsNewBinding = { inflater ->
        ActivityPostDetailsNewBinding.inflate(inflater)
    }

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvComments.adapter = commentAdapter
        binding.btnBack.setOnClickListener { finish() }
        // A missing extra becomes an empty id, which is still handed to load.
        val postId = intent.getStringExtra("post_id") ?: ""
        viewModel.load(postId)
        // All three flows are collected on lifecycleScope, so collection stops when the activity
        // is destroyed. Post and user errors only produce a toast. Only the comments flow drives
        // the progress indicator.
        viewModel.post.onEach {
            it.onError { message, _ -> toast(message ?: "") }
            it.onSuccess(::onSuccessLoadPost)
        }.launchIn(lifecycleScope)
        viewModel.user.onEach {
            it.onError { message, _ -> toast(message ?: "") }
            it.onSuccess(::onSuccessLoadUser)
        }.launchIn(lifecycleScope)
        viewModel.comments.onEach {
            it.onLoad { showProgress() }
            it.onError { message, _ ->
                toast(message ?: "")
                hideProgress()
            }
            it.onSuccess {
                // A null success payload is treated as an empty list, so the count shows 0.
                onSuccessLoadComments(it ?: listOf())
                hideProgress()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Runs for each successful post emission and rebinds all listeners, so they capture the latest
     * post object. A null post leaves the screen untouched, and the vote, send and attach buttons
     * then have no listeners.
     */
    private fun onSuccessLoadPost(post: Post?) {
        if (post != null) {
            viewModel.loadUser(post.authorUid)
            binding.tvPublished.text = post.date.toMediumDate()
            binding.tvPublishedSmall.text = post.date.toMediumDate()
            binding.tvBody.text = post.content
            // Vote state is checked against the current Firebase uid, which is null when nobody is
            // signed in.
            val upVoted = post.upVotedByUser(Firebase.auth.currentUser?.uid)
            val deVoted = post.deVotedByUser(Firebase.auth.currentUser?.uid)
            binding.tvLikeCount.text = post.upVoteCount().toString()
            binding.tvDislikeCount.text = post.deVoteCount().toString()
            binding.btnLike.setImageResource(if (upVoted) R.drawable.ic_vuesax_bold_like else R.drawable.ic_vuesax_outline_like)
            binding.btnDislike.setImageResource(if (deVoted) R.drawable.ic_vuesax_bold_dislike else R.drawable.ic_vuesax_outline_dislike)
            binding.btnLike.setOnClickListener { viewModel.upVote(post.id) }
            binding.btnDislike.setOnClickListener { viewModel.deVote(post.id) }
            binding.btnSend.setOnClickListener { createComment(post.id) }
            binding.btnAttach.setOnClickListener { onAttachMovie() }
            binding.btnDetachMovie.setOnClickListener { detachMovie() }
            binding.btnCancelReply.setOnClickListener {
                viewModel.replyingToCommentId = null
                binding.ReplyingTo.isVisible = false
            }
            binding.btnMore.setOnClickListener { onMoreClick(post) }
            // -1 marks a missing reference, and the card needs both ids. For example, refMovieId 5
            // with adjaraId -1 keeps it hidden.
            binding.AttachedMovieInfo.isVisible = post.refMovieId != -1 && post.adjaraId != -1
            // Falls back to refMovieName when the localized title is absent.
            binding.tvMovieNameGeo.text = if (post.hasGeoTitle()) post.refMovieNameGeo else post.refMovieName
            binding.tvMovieNameEng.text = if (post.hasEngTitle()) post.refMovieNameEng else post.refMovieName
            binding.tvAdditionalInfo.text = "IMDB 9.1"
            binding.ivMovieCover.load(post.refMovieImage) {
                placeholder(R.color.red)
            }
            // Every adapter callback captures post.id. A tap on a comment and on its more-comments
            // control both open the replies screen.
            commentAdapter.onClick { onCommentClick(post.id, it) }
            commentAdapter.onMoreComments { onCommentClick(post.id, it) }
            commentAdapter.onLike { onLikeComment(post.id, it) }
            commentAdapter.onDislike { onDislikeComment(post.id, it) }
            commentAdapter.onReply { onReplyClick(post.id, it) }
            commentAdapter.onAttachmentClick { onCommentAttachmentClick(post.id, it) }
            commentAdapter.onLongClick { onCommentLongClick(post.id, it) }
            commentAdapter.onReplyLike { }
            commentAdapter.onReplyDislike { }
            commentAdapter.onReplyAttachmentClick { }
            // Reply long-clicks also carry replyTo, the id of the parent comment, which edit and
            // delete need.
            commentAdapter.onReplyLongClick { replyTo, comment -> onReplyLongClick(post.id, replyTo, comment) }

            commentAdapter.onReplyLike { onReplyLike(post.id, it) }
            commentAdapter.onReplyDislike { onReplyDislike(post.id, it) }
            commentAdapter.onReplyAttachmentClick { onReplyAttachmentClick(post.id, it) }
        }
    }

    /**
     * The badge comes from reputation and role, and its frame is hidden when getBadge returns
     * null. Authors with moderation privilege get the small date and the role chip, while plain
     * users get the large date. The post menu shows for viewers with moderation authority or for
     * the author.
     */
    private fun onSuccessLoadUser(user: User?) {
        if (user != null) {
            binding.tvName.text = "${user.firstName} ${user.lastName}"
            val badge = getBadge(user.reputation, user.role)
            binding.flBadge.isVisible = badge != null
            if (badge != null) {
                binding.ivBadge.load(badge)
            }
            binding.tvPublishedSmall.isVisible = user.role.hasModerationPrivilege()
            binding.tvPublished.isVisible = user.role.isUser()
            binding.tvUserRole.isVisible = user.role.hasModerationPrivilege()
            binding.tvUserRole.text = user.role.toRoleName(this)
            binding.tvUserRole.background.setTint(user.role.bgColor(binding.root.context))
            binding.btnMore.isVisible = viewModel.authority.hasModerationPrivilege() || user.id == Firebase.auth.currentUser?.uid
            binding.ivAvatar.load(user.avatar ?: "") {
                placeholder(R.color.red)
                error(R.color.red)
            }
        }
    }

    /**
     * The count is the size of the list handed to the adapter.
     */
    private fun onSuccessLoadComments(comments: List<CommentDto>) {
        binding.tvCommentCount.text = comments.size.toString()
        commentAdapter.submitList(comments)
    }

    private fun onCommentClick(postId: String, it: CommentDto) {
        // The whole comment is passed to the replies screen.
        startActivity(Intent(this, RepliesActivity::class.java).putExtra("post_id", postId).putExtra("comment_dto", it))
    }

    private fun onLikeComment(postId: String, it: CommentDto) {
        viewModel.likeComment(postId, it.comment.id)
    }

    private fun onDislikeComment(postId: String, it: CommentDto) {
        viewModel.dislikeComment(postId, it.comment.id)
    }

    private fun onReplyLike(postId: String, it: CommentDto) {

    }

    private fun onReplyDislike(postId: String, it: CommentDto) {

    }

    private fun onReplyAttachmentClick(postId: String, it: CommentDto) {

    }

    /**
     * The comment's own movieId and movieAdjaraId win, and movieData fills the gap. For example,
     * movieId null with movieData.id 42 sends 42. The Serializable? cast selects the putExtra
     * overload that accepts a nullable boxed Int.
     */
    private fun onCommentAttachmentClick(postId: String, it: CommentDto) {
        val movieId = it.comment.movieId ?: it.comment.movieData?.id
        val adjaraId = it.comment.movieAdjaraId ?: it.comment.movieData?.adjaraId
        startActivity(Intent(this, MovieDetailsNewActivity::class.java)
            .putExtra("id", movieId as Serializable?)
            .putExtra("adjara_id", adjaraId as Serializable?)
        )
    }

    /**
     * Stores the target comment id in the view model, shows the reply banner, then opens the
     * keyboard and focuses the input so the reply can be typed at once.
     */
    private fun onReplyClick(postId: String, it: CommentDto) {
        viewModel.replyingToCommentId = it.comment.id
        binding.ReplyingTo.isVisible = true
        binding.tvReplyingTo.text = "პასუხობთ ${it.user.firstName}-ს"
        KeyboardUtils.show(this)
        binding.etComment.requestFocus()
    }

    /**
     * The sheet opens only for the reply's author or a viewer with moderation authority. showEdit
     * is true only for the author, and delete uses both the parent id and the reply id.
     */
    private fun onReplyLongClick(postId: String, replyTo: String, comment: CommentDto) {
        if (comment.user.id == Firebase.auth.currentUser?.uid || viewModel.authority.hasModerationPrivilege()) {
            PostOptionsBottomSheet().apply {
                showEdit = Firebase.auth.currentUser?.uid == comment.user.id
                onEdit { initUpdateReply(postId, replyTo, comment) }
                onDelete { viewModel.deleteReply(postId, replyTo, comment.comment.id) }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * The picked movie comes back through pickMovieResult.
     */
    private fun onAttachMovie() {
        pickMovieResult.launch(
            Intent(this, SearchActivity2::class.java).putExtra("is_pick_mode", true)
        )
    }

    /**
     * Clears the view model attachment, so the next send goes out without a movie.
     */
    private fun detachMovie() {
        viewModel.attachment = null
        binding.PickedMovieInfo.isVisible = false
    }

    /**
     * Only a truly empty field is ignored, so whitespace-only text is still sent. A null cause in
     * invokeOnCompletion means the job finished normally. Only then are the input, reply banner,
     * preview and view model draft state reset. On failure everything stays so the user can
     * resend.
     */
    private fun createComment(postId: String) {
        val comment = binding.etComment.text.toString()
        if (comment.isEmpty()) return
        viewModel.comment(postId, comment, viewModel.attachment)
            .invokeOnCompletion {
                if (it == null) {
                    binding.etComment.setText(null)
                    binding.ReplyingTo.isVisible = false
                    binding.PickedMovieInfo.isVisible = false
                    viewModel.replyingToCommentId = null
                    viewModel.attachment = null
                }
            }
    }

    private fun onCommentLongClick(postId: String, it: CommentDto) {
        if (it.user.id == Firebase.auth.currentUser?.uid || viewModel.authority.hasModerationPrivilege()) {
            PostOptionsBottomSheet().apply {
                showEdit = Firebase.auth.currentUser?.uid == it.user.id
                onEdit { initUpdateComment(postId, it) }
                onDelete { viewModel.deleteComment(postId, it.comment.id) }
            }.show(supportFragmentManager, null)
        }
    }

    /**
     * Enters comment edit mode. isInvisible hides btnSend but keeps its layout space. The
     * comment's movieData becomes the view model attachment and fills the preview. setSelection at
     * the text length puts the cursor after the existing content.
     */
    private fun initUpdateComment(postId: String, comment: CommentDto) {
        binding.btnSend.isInvisible = true
        binding.btnUpdate.isVisible = true
        binding.btnUpdateReply.isVisible = false
        binding.etComment.setText(comment.comment.content)
        binding.PickedMovieInfo.isVisible = comment.hasAttachment()
        viewModel.attachment = comment.comment.movieData
        binding.tvPickedMovieNameGeo.text = viewModel.attachment?.primaryName
        binding.tvPickedMovieNameEng.text = viewModel.attachment?.secondaryName
        binding.tvAdditionalInfo.text = "IMDB ${viewModel.attachment?.imdb}"
        binding.ivPickedMovieCover.load(viewModel.attachment?.cover ?: "")
        KeyboardUtils.show(this)
        binding.etComment.requestFocus()
        binding.etComment.setSelection(binding.etComment.text.length)

        // The listener is replaced on each call, so it always targets the comment most recently
        // chosen for editing. An empty field shows a toast instead of updating. After a successful
        // update the send button returns and both update buttons are hidden. A failure shows the
        // throwable's message.
        binding.btnUpdate.setOnClickListener {
            val text = binding.etComment.text.toString()
            if (text.isEmpty()) {
                toast("კომენტარის ველი ცარიელია")
            } else {
                viewModel.updateComment(postId, comment.comment.id, text).invokeOnCompletion {
                    if (it == null) {
                        binding.etComment.text?.clear()
                        binding.btnSend.isVisible = true
                        binding.btnUpdate.isVisible = false
                        binding.btnUpdateReply.isVisible = false
                    } else {
                        toast(it.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Same flow as comment editing, but it shows btnUpdateReply and sets replyingToCommentId to
     * the parent id.
     */
    private fun initUpdateReply(postId: String, replyingTo: String, comment: CommentDto) {
        binding.btnSend.isInvisible = true
        binding.btnUpdate.isVisible = false
        binding.btnUpdateReply.isVisible = true
        binding.etComment.setText(comment.comment.content)
        binding.PickedMovieInfo.isVisible = comment.hasAttachment()
        viewModel.replyingToCommentId = replyingTo
        viewModel.attachment = comment.comment.movieData
        KeyboardUtils.show(this)
        binding.etComment.requestFocus()
        binding.etComment.setSelection(binding.etComment.text.length)

        binding.btnUpdateReply.setOnClickListener {
            val text = binding.etComment.text.toString()
            if (text.isEmpty()) {
                toast("კომენტარის ველი ცარიელია")
            } else {
                // replyingToCommentId is cleared only on success, so a failed update keeps the
                // reply target.
                viewModel.updateReply(postId, replyingTo, comment.comment.id, text).invokeOnCompletion {
                    if (it == null) {
                        viewModel.replyingToCommentId = null
                        binding.etComment.text?.clear()
                        binding.btnSend.isVisible = true
                        binding.btnUpdate.isVisible = false
                        binding.btnUpdateReply.isVisible = false
                    } else {
                        toast(it.message ?: "")
                    }
                }
            }
        }
    }

    /**
     * Anyone who reaches this menu can delete, but edit is offered only when the viewer wrote the
     * post.
     */
    private fun onMoreClick(post: Post) {
        PostOptionsBottomSheet().apply {
            showEdit = post.authorUid == Firebase.auth.currentUser?.uid
            onEdit { onEditClick(post) }
            onDelete { onPostDeleteClick(post) }
        }.show(supportFragmentManager, null)
    }

    /**
     * Asks for confirmation first, and the delete runs only from the alert's positive action.
     * runCatching catches only exceptions thrown directly by deletePost. When none is thrown, the
     * screen closes.
     */
    private fun onPostDeleteClick(post: Post) {
        alert(
            "წაშლა",
            "წაშლილი პოსტი აღდგენას აღარ ექვემდებარება. ნამდვილად გსურთ პოსტის წაშლა?",
            "წაშლა",
            "გაუქმება"
        ) {
            runCatching { viewModel.deletePost(post.id) }.onSuccess { finish() }.onFailure { toast(it.message ?: "") }
        }
    }

    private fun onEditClick(post: Post) {
        // Name fallback order is refMovieName, then the Georgian name, then the English one. For
        // example, "", "X", "Y" gives "X". post.id is sent under both "id" and "post_id".
        val movieName = post.refMovieName.ifEmpty { post.refMovieNameGeo.ifEmpty { post.refMovieNameEng } }
        startActivity(
            Intent(this, CreatePostActivity::class.java)
                .putExtra("id", post.id)
                .putExtra("name", movieName)
                .putExtra("image", post.refMovieImage)
                .putExtra("body", post.content)
                .putExtra("post_id", post.id)
                .putExtra("is_edit", true)
        )
    }

    /**
     * Checked on every resume: the comment input shows only with a signed-in firebaseUser, and the
     * reply banner additionally needs a pending reply target.
     */
    override fun onResume() {
        super.onResume()
        binding.commentSpace.isVisible = viewModel.firebaseUser != null
        binding.ReplyingTo.isVisible = viewModel.firebaseUser != null && viewModel.replyingToCommentId != null
    }

}
