/*
 * Shows one movie's details screen. It reads the movie ids from the launching intent and asks the
 * view model to load the details. When a successful state is collected, it builds the tab pager,
 * loads the cover image, fills the header text and wires the action buttons. A counter in the
 * companion object, shared by every instance, decides when an interstitial ad is shown. Bottom
 * sheets open on the fragment manager when the download and info buttons are pressed.
 */
package ge.mov.mobile.ui.new_design.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.AdsManager
import ge.mov.mobile.core.extension.formatWatchCount
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.core.extension.transparentStatusAndNavigation
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.ActivityMovieDetailsNewBinding
import ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel
import ge.mov.mobile.ui.new_design.adapter.MovieDetailsViewPager
import ge.mov.mobile.ui.new_design.dialog.DownloadMovieBottomSheet
import ge.mov.mobile.ui.new_design.dialog.MovieDetailsBottomSheet
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@AndroidEntryPoint
class MovieDetailsNewActivity : Hilt_MovieDetailsNewActivity<ActivityMovieDetailsNewBinding>() {

    companion object {
        /**
         * Lives in the companion, so the count carries over from one opening of this screen to the
         * next within the process. It is not saved, so it starts again at 0 when the process
         * restarts.
         */
        var numOpened: Int = 0
    }

    private val viewModel: MovieDetailViewModel by viewModels()

    /**
     * Falls back to -1 when the launching intent has no such extra.
     */
    private val id: Int by lazy { intent.getIntExtra("id", -1) }
    /**
     * Also -1 when absent, which makes every "> 0" check below choose id instead.
     */
    private val adjaraId: Int by lazy { intent.getIntExtra("adjara_id", -1) }


    /**
     * Returns a function that inflates this screen's binding from whatever inflater it is given.
     */
    override val bindingFactory: (LayoutInflater) -> ActivityMovieDetailsNewBinding
        get() = { ActivityMovieDetailsNewBinding.inflate(it) }

    override fun setup(savedInstanceState: Bundle?) {
        transparentStatusAndNavigation()

        // Each opening counts. The interstitial shows only when ads are enabled and the counter
        // exactly equals the threshold. The counter is then reset to 0.
        numOpened++
        if (showAds()) if (numOpened == AdsManager.showAdsOnOpenCount) {
            numOpened = 0
            AdsManager.showInterstitial(this)
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        // Wired before any adapter exists. The tabs take their titles from the pager adapter that
        // is set later on success.
        binding.movieDetailsTabLayout.setupWithViewPager(binding.viewPager)

        // With id 12 and no adjara extra (-1), details for 12 are requested. With adjaraId 40, 40
        // is requested.
        viewModel.getDetails(if (adjaraId > 0) adjaraId else id)
        collapsingListener()

        val titles = listOf(
            getString(R.string.movie),
            getString(R.string.similar_movies),
            getString(R.string.discussion),
            getString(R.string.cast)
        )

        // Loading and error emissions are ignored. Each success emission rebuilds the adapter and
        // reassigns every click listener.
        viewModel.details.onEach { state ->
            if (state.status == State.Status.SUCCESS) {
                state.data?.let { data ->
                    val movieData = data.movie
                    val cast = data.cast
                    val moviePagerAdapter = MovieDetailsViewPager(
                        this,
                        supportFragmentManager, titles,
                        id,
                        if (adjaraId > 0) adjaraId else id,
                        data.similar,
                        cast,
                        movieData.seasons.data,
                        movieData.trailers.data,
                        movieData
                    )

                    binding.viewPager.adapter = moviePagerAdapter
                    // Five is above the four tabs, so once a tab's fragment is created it stays
                    // alive while the user switches tabs.
                    binding.viewPager.offscreenPageLimit = 5

                    // The Coil request runs asynchronously and puts the 510-size cover into
                    // ivCover once it has loaded.
                    val imageLoader = Coil.imageLoader(binding.ivCover.context)
                    imageLoader.enqueue(
                        ImageRequest.Builder(binding.ivCover.context)
                            .data(movieData.covers.data._510)
                            .target(binding.ivCover)
                            .build()
                    )
                    binding.tvMovieNameEnglish.text = movieData.secondaryName
                    binding.tvMovieNameGeorgian.text = movieData.primaryName
                    binding.tvIMDB.text = "IMDB ${movieData.rating.imdb.score}"
                    // The count is turned into a string first because the formatter is a String
                    // extension.
                    binding.tvWatchCount.text = movieData.watchCount.toString().formatWatchCount()
                    binding.tvYear.text = "${movieData.year}"
                    binding.tvDuration.text = movieData.movieDuration

                    binding.btnMore.setOnClickListener { onMoreClicked(movieData) }
                    binding.btnDownload.setOnClickListener {
                        onMovieDownloadClick(
                            movieData.id,
                            if (movieData.adjaraId > 0) movieData.adjaraId else movieData.id,
                            movieData
                        )
                    }
                    binding.btnInfo.setOnClickListener {
                        onMovieInfoClick(movieData)
                    }
                }
            }

        }.launchIn(lifecycleScope)
    }

    private fun onMovieDownloadClick(
        movieId: Int,
        adjaraId: Int,
        movie: MovieModel
    ) {
        // Repeats the caller's fallback. With movieId 7 and adjaraId 0, both ids passed are 7.
        DownloadMovieBottomSheet.get(
            movieId,
            if (adjaraId <= 0) movieId else adjaraId,
            movie
        ).show(supportFragmentManager, null)
    }

    // Show the spacer only while the app bar is fully collapsed
    private fun collapsingListener() {
        // The offset is 0 when expanded and grows negative while collapsing. With a total scroll
        // range of 300, an offset of -300 gives 300 - 300 = 0, so the spacer becomes visible.
        binding.appbar.addOnOffsetChangedListener { layout, verticalOffset ->
            binding.spaceBetweenTabLayoutAndHead.visibility =
                if (abs(verticalOffset) - layout.totalScrollRange == 0) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * The description is picked by the app's current language code. The genre and country lists
     * are copied into new ArrayLists before being handed to the sheet.
     */
    private fun onMovieInfoClick(it: MovieModel) {
        MovieDetailsBottomSheet.get(
            header = getString(R.string.description),
            body = it.getDescriptionByLanguage(Viux.language.code),
            genres = ArrayList(it.genres.data),
            countries = ArrayList(it.countries.data),
            false
        ).show(supportFragmentManager, null)
    }
}
