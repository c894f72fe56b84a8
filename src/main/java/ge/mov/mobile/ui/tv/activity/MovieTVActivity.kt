/*
 * Shows one movie's details on a TV screen. It reads two ids from the launching intent and asks
 * MovieDetailViewModel for details and seasons. It then redraws the screen each time the details
 * flow emits a success. The heart button writes the movie to the local database or deletes it, and
 * the play button opens an options sheet. Focusing the similar-movies row slides it up, and back
 * slides it down before it leaves. When ads are enabled, an interstitial is loaded and shown on
 * cancel or on the final back press.
 */
package ge.mov.mobile.ui.tv.activity

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.Viux
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.extension.setImage
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.core.extension.loadTVInterstitialAd
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.ActivityMovieTvBinding
import ge.mov.mobile.presentation.state.MovieDetailsUiState
import ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel
import ge.mov.mobile.ui.BaseVBActivity
import ge.mov.mobile.ui.BottomFragment
import ge.mov.mobile.ui.tv.adapter.MovieTVAdapter
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MovieTVActivity : BaseVBActivity<ActivityMovieTvBinding>() {
    private val viewModel: MovieDetailViewModel by viewModels()
    override val bindingFactory: (LayoutInflater) -> ActivityMovieTvBinding = { ActivityMovieTvBinding.inflate(it) }
    /**
     * Both ids stay -1 when the intent lacks the extra, and are still sent to the view model.
     */
    private var movieId: Int = -1
    private var movieAdjaraId: Int = -1
    private val similarMoviesAdapter: MovieTVAdapter by lazy { MovieTVAdapter() }
    /**
     * Set by the row's focus listener and read by onBackPressed to decide whether back collapses
     * the row or exits.
     */
    private var isSimilarMoviesExpanded = false
    /**
     * Stays null until the load callback delivers an ad, so leaving earlier shows nothing.
     */
    private var ad: InterstitialAd? = null

    override fun setup(savedInstanceState: Bundle?) {
        // Registers the adapter and starts both loads before collection begins; states are only
        // rendered once the activity is started.
        init()
        initObserver()
        viewFocusListeners()
        if (showAds()){
            loadTVInterstitialAd{
                ad = it
            }
        }

        // The ad is shown first when loaded, and the activity finishes either way.
        binding.ivCancel.setOnClickListener{
            if (ad != null)
                ad?.show(this)

            finish()
        }
    }

    private fun init() {
        movieId = intent.getIntExtra("id", -1)
        movieAdjaraId = intent.getIntExtra("adjaraId", -1)

        binding.rvSimilarMovies.adapter = similarMoviesAdapter
        // Each click stacks a new instance of this activity with the clicked movie's ids.
        similarMoviesAdapter.onItemClick {
            startActivity(
                Intent(this, MovieTVActivity::class.java)
                    .putExtra("id", it.id)
                    .putExtra("adjaraId", it.adjaraId)
            )
        }

        // Details are fetched by the adjara id, and seasons by the other id.
        viewModel.getDetails(movieAdjaraId)
        viewModel.getSeasons(movieId)
    }

    private fun initObserver() {
        // Collection pauses while the activity is stopped. collectLatest drops an unfinished
        // render when a newer state arrives. Loading states are ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.details.collectLatest { state ->
                when (state.status) {
                    State.Status.SUCCESS -> state.data?.let { onSuccessLoad(it) }
                    // Failure messages containing this text are not toasted, and all others are.
                    State.Status.FAILURE -> state.message?.let { if (!it.contains("api.prim3.cc")) toast(it) }
                    else -> {}
                }
            }
        }
    }

    private fun onSuccessLoad(uiState: MovieDetailsUiState) {
        binding.ivCover.setImage(uiState.movie.covers.data._1050)
        binding.tvTitleGeo.text = uiState.movie.primaryName
        binding.tvTitleEng.text = uiState.movie.secondaryName
        // Every name except the one equal to the last gets " | " appended. The list's toString,
        // e.g. "[A | , B]", then loses its commas and brackets, giving "A |  B".
        binding.tvTopGenres.text = uiState.movie.genres.data.map {
            "${it.name()}${if (it != uiState.movie.genres.data.last()) " | " else ""}"
        }.toString().replace(",", "").removePrefix("[").removeSuffix("]")
        binding.tvIMDB.text = "${uiState.movie.rating.imdb.score} / ${uiState.movie.rating.imdb.voters}"
        binding.tvYear.text = "${uiState.movie.year} ${getString(R.string.year)}"
        binding.tvDescription.text = uiState.movie.getDescriptionByLanguage(Viux.language.code)

        // Tints the heart from the saved flag on every successful load.
        if (uiState.isSaved) {
            binding.ivSave.setImageResource(R.drawable.ic_vuesax_bold_heart)
            binding.ivSave.setColorFilter(this@MovieTVActivity.color(R.color.red))
        } else {
            binding.ivSave.setImageResource(R.drawable.ic_vuesax_outline_heart)
            binding.ivSave.setColorFilter(this@MovieTVActivity.color(R.color.darker_gray_bg))
        }
        similarMoviesAdapter.submitList(uiState.similar)

        // Each click flips the state's isSaved, so the next click undoes it.
        binding.ivSave.setOnClickListener {
            if (uiState.isSaved)
                unsave(uiState.movie)
            else
                save(uiState.movie)
            // Mutates the state object the listener captured, so the next click sees the flipped
            // value. A later success load replaces the listener.
            uiState.isSaved = !uiState.isSaved
        }

        binding.ivPlay.setOnClickListener {
            expandSelector(
                uiState.movie,
                uiState.subscribedSeason,
                uiState.subscribedEpisode
            )
        }
    }

    private fun openBottomSheet(season: Int, episode: Int, movie: MovieModel) {
        val fragment = BottomFragment()
        fragment.arguments = bundleOf(
            "id" to movie.id,
            "adjaraId" to movie.adjaraId,
            "poster" to movie.posters.data?._240,
            "title" to Data.fromMovieModel(movie).name,
            "is_series" to intent.getBooleanExtra("is_series", false),
            "is_from_tv" to true,
            "subscribedSeason" to season,
            "subscribedEpisode" to episode,
            "movie_model" to movie
        )
        fragment.show(supportFragmentManager, null)
    }

    /**
     * Updates the icon right away, without waiting for the insert. A missing poster is stored as
     * an empty string.
     */
    private fun save(it: MovieModel) {
        viewModel.insertMovieToDatabase(
            MovieEntity(
                id = it.id,
                adjaraId = it.adjaraId,
                name = Data.fromMovieModel(it).name,
                image = it.posters.data?._240 ?: "",
                cover = it.covers.data._510,
                isGeo = it.isGeo
            )
        )
        binding.ivSave.setImageResource(R.drawable.ic_vuesax_bold_heart)
        binding.ivSave.setColorFilter(this@MovieTVActivity.color(R.color.red))
    }

    /**
     * Builds the same entity fields as save, so the delete targets the row that save wrote.
     */
    private fun unsave(it: MovieModel) {
        viewModel.deleteFromDatabase(
            MovieEntity(
                id = it.id,
                adjaraId = it.adjaraId,
                name = Data.fromMovieModel(it).name,
                image = it.posters.data?._240 ?: "",
                cover = it.covers.data._510,
                isGeo = it.isGeo
            )
        )
        binding.ivSave.setImageResource(R.drawable.ic_vuesax_outline_heart)
        binding.ivSave.setColorFilter(this@MovieTVActivity.color(R.color.darker_gray_bg))
    }

    private fun viewFocusListeners() {
        similarMoviesAdapter.onFocusChange { _, hasFocus ->
            isSimilarMoviesExpanded = hasFocus
            showSimilarMovies(hasFocus)
        }
    }

    private fun showSimilarMovies(show: Boolean) {
        // Expects rootView to carry a LayoutTransition; CHANGING makes the constraint swap below
        // animate over 350 ms.
        binding.rootView.layoutTransition.apply {
            setDuration(350)
            enableTransitionType(LayoutTransition.CHANGING)
        }

        // Showing pins the row's bottom to the parent's bottom and clears topToBottom with -1.
        // Hiding anchors its top below the parent, pushing it off screen.
        if (show)
            (binding.llSimilarMovies.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = -1
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }.also { binding.llSimilarMovies.layoutParams = it }
        else
            (binding.llSimilarMovies.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = -1
            }.also { binding.llSimilarMovies.layoutParams = it }

        // Applies the new constraints by reassigning layoutParams and requesting layout.
        binding.llSimilarMovies.requestLayout()
    }

    private fun expandSelector(movie: MovieModel, subscribedSeason: Int, subscribedEpisode: Int) {
        val fragment = BottomMovieOptionsTVFragment()

        fragment.arguments = bundleOf(
            "movieId" to movieId,
            "movieAdjaraId" to movieAdjaraId,
            "movie" to movie,
            "subscribed_season" to subscribedSeason,
            "subscribed_episode" to subscribedEpisode + 1
        )
        fragment.show(supportFragmentManager, null)
    }

    /**
     * The first back only collapses an expanded similar row. Otherwise the activity goes back
     * normally, then any loaded ad is shown.
     */
    override fun onBackPressed() {
        if (isSimilarMoviesExpanded) {
            isSimilarMoviesExpanded = false
            showSimilarMovies(false)
        } else {
            super.onBackPressed()
            ad?.show(this@MovieTVActivity)
        }
    }
}
