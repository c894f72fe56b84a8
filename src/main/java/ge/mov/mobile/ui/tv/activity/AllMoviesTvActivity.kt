/*
 * Paged TV grid of all titles of one type, optionally filtered by genre and sorted by the user.
 * setup may load an interstitial ad, attaches the paging adapter to the list and passes the intent
 * extras to ViewModelAll. The sort sheet writes its chosen id into viewModel.sortBy, and each
 * PagingData emitted by viewModel.result is handed to the adapter. Clicking an item opens
 * MovieTVActivity, then shows the ad if one was loaded.
 */
package ge.mov.mobile.ui.tv.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.loadAd
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ActivityAllMoviesTvBinding
import ge.mov.mobile.presentation.viewmodel.ViewModelAll
import ge.mov.mobile.ui.new_design.dialog.SortByBottomSheet
import ge.mov.mobile.ui.tv.BaseTVActivity
import ge.mov.mobile.ui.tv.adapter.MovieTVPagingAdapter
import kotlin.random.Random

@AndroidEntryPoint
class AllMoviesTvActivity : BaseTVActivity<ActivityAllMoviesTvBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityAllMoviesTvBinding
        get() = ActivityAllMoviesTvBinding::inflate

    private var ad: InterstitialAd? = null

    internal val viewModel: ViewModelAll by viewModels()

    private var focusedItemPosition: Int = 0
    private val pagingAdapter by lazy {
        MovieTVPagingAdapter()
    }

    override fun setup(savedInstanceState: Bundle?) {
        // The ad loads only when showAds is true and the random draw is false, so about half of
        // the eligible visits.
        if (this.showAds() && Random.nextBoolean().not())
            loadAd {
                this.ad = it
            }
        // Stops the list restoring its scroll position until pages have actually arrived.
        pagingAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvMovies.adapter = pagingAdapter
        pagingAdapter.setOnClickListener(this::onItemClicked)

        pagingAdapter.setOnFocusChangeListener(::onFocusChanged)
        pagingAdapter.setOnPositionChange { focusedItemPosition = it }
        // A value of -1 means no genre extra; a missing type falls back to "movie".
        val genre = intent.getIntExtra("genre_id", -1)
        val type = intent.getStringExtra("type")
        viewModel.load(type ?: "movie")
        if (genre != -1)
            viewModel.genre = genre
        binding.btnBack.setOnClickListener { finish() }
        binding.btnSort.setOnClickListener {
            // The sheet returns an id and a label: the id drives sorting, the label is shown on
            // screen.
            SortByBottomSheet({ id, name ->
                viewModel.sortBy = id
                binding.tvSelectedSortType.text = name
            }).show(supportFragmentManager, null)
        }
        initObserver()
    }

    private fun initObserver() {
        viewModel.result.observe(this) {
            // Passing the lifecycle ties paging work to this activity.
            pagingAdapter.submitData(lifecycle, it)
        }
    }

    private fun onItemClicked(item: Data) {
        val intent = Intent(this, MovieTVActivity::class.java)
        intent.putExtra("id", item.id)
        intent.putExtra("adjaraId", item.adjaraId)
        startActivity(intent)
        // ad is still null if it was never chosen or has not finished loading, so then nothing is
        // shown.
        ad?.show(this)
    }

    private fun onFocusChanged(item: Data) {
    }
}
