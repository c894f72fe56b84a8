/*
 * Shows recommended movies from a view model in a RecyclerView whose layout switches between a
 * list and a two-column grid, based on orientation and screen shape. Each time the movie list is
 * emitted, the adapter receives it and the view model's findTop is called. Tapping an item opens a
 * details screen, while its more button opens an options bottom sheet that gets the movie's ids,
 * name and poster in a Bundle. An interstitial ad may be loaded in setup; it is shown 1.5 seconds
 * after each onStart through a Handler whose pending callbacks onStop removes.
 */
package ge.mov.mobile.ui.new_design.activity.recommended

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.loadAd
import ge.mov.mobile.core.extension.getScreenRatio
import ge.mov.mobile.core.extension.getScreenSize
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.databinding.ActivityRecommendedMoviesBinding
import ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel
import ge.mov.mobile.ui.BaseActivity
import ge.mov.mobile.ui.new_design.activity.MovieDetailsNewActivity
import ge.mov.mobile.ui.new_design.adapter.RecommendedMovieAdapter
import ge.mov.mobile.ui.new_design.dialog.OptionsBottomSheet
import kotlin.random.Random

@AndroidEntryPoint
class RecommendedMoviesActivity : BaseActivity<ActivityRecommendedMoviesBinding>() {

    private val viewModel: RecommendedMoviesViewModel by viewModels()
    private val adapter by lazy {
        RecommendedMovieAdapter(
            onClick = ::onMovieClick,
            onMoreClick = ::onMoreClick
        )
    }
    /**
     * Set asynchronously by the loadAd callback; it stays null when ads are off or the coin flip
     * skips loading, and then the safe call in prepareAds shows nothing.
     */
    var ad: InterstitialAd? = null
    private val adHandler = Handler()

    override val bindingFactory: (LayoutInflater) -> ActivityRecommendedMoviesBinding = ActivityRecommendedMoviesBinding::inflate

    override fun setup(savedInstanceState: Bundle?) {
        // The if-branch is empty, so nothing happens when showAds is false; otherwise an ad is
        // loaded only when nextBoolean returns false, about half the time.
        if (!this.showAds()) else {
            if (!Random.nextBoolean()) {
                this.loadAd { interstitialAd ->
                    this.ad = interstitialAd
                }
            }
        }

        binding.rvMovies.adapter = adapter

        setOnClickListeners()
        initObserver()
    }

    private fun initObserver() {
        viewModel.movies.observe(this) {
            adapter.submitList(it)
            // Runs after every emission, including those that follow refresh.
            viewModel.findTop()
        }
    }

    private fun setOnClickListeners() {
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnRefresh.setOnClickListener {
            binding.btnRefresh.animate().rotation(360F).setDuration(1200L).start()
            viewModel.refresh()
        }
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this, RecommendationSelectGenresActivity::class.java))
        }
    }

    private fun onMovieClick(movie: RecommendedMovieEntity) {
        val i = Intent(this, MovieDetailsNewActivity::class.java)
        i.putExtra("id", movie.id)
        i.putExtra("adjara_id", movie.adjaraId)
        startActivity(i)
    }

    private fun onMoreClick(movie: RecommendedMovieEntity) {
        val modal = OptionsBottomSheet()
        val b = Bundle()

        // -1 stands in for a missing id or adjaraId, because putInt needs a non-null Int.
        b.putInt("id", movie.id ?: -1)
        b.putInt("adjaraId", movie.adjaraId ?: -1)
        // Kotlin string templates render a null part as the text "null".
        b.putString("name", "${movie.primaryName} / ${movie.secondaryName}")
        b.putString("image", movie.poster)

        modal.arguments = b
        modal.show(supportFragmentManager, null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Passes newConfig on, so the incoming orientation decides the layout rather than the
        // configuration currently held in resources.
        arrangeRecyclerView(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the layout matches whatever configuration the activity comes
        // back in.
        arrangeRecyclerView()
    }

    override fun onStart() {
        super.onStart()

        prepareAds()
    }

    override fun onStop() {
        // A null token removes every pending callback and message, so a delayed ad cannot show
        // after the activity stops.
        adHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    private fun prepareAds() {
        adHandler.postDelayed(
            {
                // Shows the ad loaded earlier, then may load another for the next onStart, using
                // the same coin flip as setup.
                ad?.show(this)
                if (!showAds()) else {
                    if (!Random.nextBoolean()) this.loadAd { interstitialAd ->
                        ad = interstitialAd
                    }
                }
            }, 1500
        )
    }

    private fun arrangeRecyclerView() {
        arrangeRecyclerView(resources.configuration)
    }

    // Two-column grid in landscape or on large, near-square screens; a list otherwise
    private fun arrangeRecyclerView(newConfig: Configuration) {
        // GridLayoutManager extends LinearLayoutManager, so an existing grid also passes this
        // check and can switch back to a list.
        if (binding.rvMovies.layoutManager == null || binding.rvMovies.layoutManager is LinearLayoutManager) {
            // For example, a portrait screen with size 6.5 and ratio 2.1 gets a list, while a
            // portrait screen with size 10.0 and ratio 1.33 gets the grid.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || (getScreenSize() >= 6.0 && getScreenRatio() <= 1.5)) {
                binding.rvMovies.layoutManager = GridLayoutManager(this, 2)
            } else {
                binding.rvMovies.layoutManager = LinearLayoutManager(this)
            }
        }
    }
}
