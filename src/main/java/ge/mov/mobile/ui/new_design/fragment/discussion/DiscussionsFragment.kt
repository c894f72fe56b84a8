/*
 * Shows a paged list of discussion posts, either a general feed or one tied to the movie passed to
 * get. onReady connects the RecyclerView to DiscussPostAdapter with load-state header and footer
 * and feeds it PagingData from PostsViewModel. It also switches the empty view, add button and
 * progress indicators from the adapter's load state. Clicks open post creation, post details or
 * the attached movie, and votes go back to the view model. Opening post creation sets a flag that
 * onResume uses to scroll to the top and reload the list.
 */
package ge.mov.mobile.ui.new_design.fragment.discussion

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.databinding.FragmentDiscussionsMainBinding
import ge.mov.mobile.presentation.viewmodel.PostsViewModel
import ge.mov.mobile.ui.CreatePostActivity
import ge.mov.mobile.ui.LoginActivity
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity
import ge.mov.mobile.ui.new_design.adapter.DiscussPostAdapter
import ge.mov.mobile.ui.new_design.adapter.LoadStateAdapter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DiscussionsFragment :
    Hilt_DiscussionsFragment<FragmentDiscussionsMainBinding>(R.layout.fragment_discussions_main) {

    override fun getBinding(view: View) =
        FragmentDiscussionsMainBinding.bind(view)

    companion object {
        // Packs the movie and its ids into the fragment arguments. A null movie, or one whose id
        // and adjaraId are both null, stores -1 for both ids and sets isGeneral to true.
        fun get(movie: MovieModel?): DiscussionsFragment {
            val fragmentItem = DiscussionsFragment()
            val bundle = Bundle()
            bundle.putParcelable("movie_model", movie)
            bundle.putInt("ref_movie_id", movie?.id ?: -1)
            bundle.putInt("ref_movie_adjara_id", movie?.adjaraId ?: -1)
            bundle.putBoolean("isGeneral", movie?.id == null && movie?.adjaraId == null)
            fragmentItem.arguments = bundle
            return fragmentItem
        }
    }

    private val viewModel: PostsViewModel by viewModels()

    private val postAdapter by lazy {
        // Without arguments the adapter falls back to the general mode (true).
        DiscussPostAdapter(arguments?.getBoolean("isGeneral", true) ?: true)
    }

    // Set when a new post is being created so the list reloads on return
    private var refresh = false

    override fun onReady() {
        binding.rvPosts.apply {
            // Scroll position is restored only once the adapter holds items, so an empty list
            // during the first load does not consume the saved state.
            postAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // Each retry button in the load-state rows calls retry on the same paging adapter.
            adapter = postAdapter.withLoadStateHeaderAndFooter(
                header = LoadStateAdapter { postAdapter.retry() },
                footer = LoadStateAdapter { postAdapter.retry() }
            )
        }

        viewModel.isDiscussionsEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.ImportantAlert.visibility = if (!isEnabled) View.VISIBLE else View.GONE
            if (!isEnabled) {
                binding.tvMainAlert.text = getString(R.string.page_not_available)
            }
        }

        viewModel.postPaging.observe(viewLifecycleOwner) {
            postAdapter.submitData(lifecycle, it)
        }

        postAdapter.loadStateFlow
            .onEach {
                val isEmpty = postAdapter.snapshot().items.isEmpty()
                // The add button shows only for a movie-specific list that already has posts and a
                // signed-in user. With no posts, EmptyView takes over as the way to create one.
                binding.AddPost.visibility = if (arguments?.getBoolean("isGeneral", false) == false && !isEmpty && viewModel.isAuthenticated()) View.VISIBLE else View.GONE
                // Hidden while the first page is loading so the empty view does not flash before
                // data arrives.
                binding.EmptyView.visibility = if (isEmpty == true && it.refresh !is LoadState.Loading && viewModel.isAuthenticated()) View.VISIBLE else View.GONE
                binding.bottomProgress.visibility = if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                // The swipe spinner appears only when an already filled list reloads. The initial
                // load uses bottomProgress instead.
                binding.swipeRefresh.isRefreshing = it.refresh is LoadState.Loading && postAdapter.itemCount > 0
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnCreate.setOnClickListener {
            openAddPost()
        }

        binding.AddPost.setOnClickListener {
            openAddPost()
        }

        binding.EmptyView.setOnClickListener {
            openAddPost()
        }

        postAdapter.onClick {
            openPostDetails(it.post)
        }

        postAdapter.onAttachmentClick {
            openAttachment(it.post.refMovieId, it.post.adjaraId)
        }

        postAdapter.onLike {
            viewModel.upVote(it.post.id)
        }

        postAdapter.onDislike {
            viewModel.deVote(it.post.id)
        }
    }

    private fun openLoginPage() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }

    private fun openAddPost() {
        // Set before leaving so onResume reloads the list and shows the new post after returning.
        refresh = true
        startActivity(CreatePostActivity.create(requireContext(), arguments?.getParcelable("movie_model")))
    }

    private fun openPostDetails(post: Post) {
        startActivity(Intent(requireContext(), PostDetailsNewActivity::class.java).putExtra("post_id", post.id))
    }

    private fun openAttachment(id: Int, adjaraId: Int) {
        startActivity(
            Intent(requireContext(), MovieDetailsNewActivity::class.java)
                .putExtra("id", id)
                .putExtra("adjara_id", adjaraId)
        )
    }

    override fun onResume() {
        super.onResume()

        if (refresh) {
            binding.rvPosts.smoothScrollToPosition(0)
            // Reloads from the first page. The flag is cleared so that later resumes do not
            // trigger another reload.
            postAdapter.refresh()
            refresh = false
        }

        binding.llTitle.visibility = if (arguments?.getBoolean("isGeneral", true) ?: true) View.VISIBLE else View.GONE
        // Sets the add button before any load state arrives. The loadStateFlow collector later
        // also hides it while the list is empty.
        binding.AddPost.visibility = if (arguments?.getBoolean("isGeneral", false) == false && viewModel.isAuthenticated()) View.VISIBLE else View.GONE
        binding.swipeRefresh.setOnRefreshListener {
            // Only reacts while the layout reports an active pull gesture.
            if (binding.swipeRefresh.isRefreshing) {
                postAdapter.refresh()
            }
        }
    }

}
