/*
 * Shows one person's name and avatar above a list of their movies. The companion's start method
 * packs the person's name, poster and id into intent extras. setup reads those extras back in
 * init, loads the avatar and asks the view model for that id's movies. observe collects the view
 * model's movies flow while the activity is started. It hands each successful non-null result to
 * the adapter as one static page.
 */
package ge.mov.mobile.ui.new_design.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.databinding.ActivityPersonDetailsBinding
import ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.adapter.SearchAdapter
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PersonDetailsActivity : BaseActivity<ActivityPersonDetailsBinding>() {

    private val viewModel: PersonMovieViewModel by viewModels()

    override val bindingFactory: (LayoutInflater) -> ActivityPersonDetailsBinding get() {
        return ActivityPersonDetailsBinding::inflate
    }

    private val adapter by lazy {
        SearchAdapter(
            ::onMovieClick,
            ::onMoreClicked
        ).apply { setViewType(2) }
    }

    override fun setup(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { finish() }
        init()
        observe()
    }

    private fun init() {
        binding.rvPersonMovies.adapter = adapter

        // A missing name shows as empty text, and a missing id falls back to 0L, which is still
        // sent to getMoviesByActor.
        val name = intent.getStringExtra(KEY_NAME) ?: ""
        val image = intent.getStringExtra(KEY_IMAGE)
        val actorId = intent.getLongExtra(KEY_ID, 0L)

        // The light gray placeholder shows while loading, and the red color appears if the load
        // fails.
        binding.ivAvatar.load(image) {
            placeholder(R.color.light_gray)
            error(R.color.red)
        }
        binding.tvPersonName.text = name

        viewModel.getMoviesByActor(actorId)
    }

    private fun observe() {
        lifecycleScope.launchWhenStarted {
            // collectLatest cancels an unfinished block when a newer state arrives, so only the
            // latest result reaches the adapter.
            viewModel.movies.collectLatest {
                // Any status other than SUCCESS is ignored, so the list keeps showing the last
                // data it received.
                if (it.status == State.Status.SUCCESS) {
                    it.data?.let { data ->
                        adapter.submitData(lifecycle, PagingData.from(data))
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_ID = "person_id"
        private const val KEY_NAME = "person_name"
        private const val KEY_IMAGE = "person_image"

        fun start(context: Context, person: PersonModel) {
            val intent = Intent(context, PersonDetailsActivity::class.java).apply {
                putExtra(KEY_NAME, person.primaryName)
                putExtra(KEY_IMAGE, person.poster)
                // The id is converted to Long because init reads it with getLongExtra. An extra of
                // another type would read back as 0L.
                putExtra(KEY_ID, person.id.toLong())
            }
            context.startActivity(intent)
        }
    }
}
