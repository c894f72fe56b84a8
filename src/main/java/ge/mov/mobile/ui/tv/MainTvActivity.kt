/*
 * Builds the TV home from one MainViewModel, with rows for ranked titles, movies, series, saved
 * titles and continue-watching, plus genres, each with its own adapter. setup wires the adapters
 * and click routes, starts observing, and then asks for data without slides. The movie, series and
 * saved rows get one empty Data() appended as a see-more tile, which their click handlers
 * recognise by a negative id and send to a full list instead of a title. A failure whose message
 * names the API host shows the DNS alert instead of a toast.
 */
package ge.mov.mobile.ui.tv

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.core.extension.showAds
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.databinding.ActivityMainTvBinding
import ge.mov.mobile.presentation.viewmodel.MainViewModel
import ge.mov.mobile.ui.tv.activity.AllMoviesTvActivity
import ge.mov.mobile.ui.tv.activity.MovieTVActivity
import ge.mov.mobile.ui.tv.activity.SavedMoviesTVActivity
import ge.mov.mobile.ui.tv.activity.SearchTVActivity
import ge.mov.mobile.ui.tv.activity.SettingsTVActivity
import ge.mov.mobile.ui.tv.adapter.CategoryTVAdapter
import ge.mov.mobile.ui.tv.adapter.MovieTVAdapter

/**
 * TV home: genres and rows of titles. A row's trailing see-more tile (negative id) opens the full list.
 */
@AndroidEntryPoint
class MainTvActivity : BaseTVActivity<ActivityMainTvBinding>() {
    override val bindingFactory: (LayoutInflater) -> ActivityMainTvBinding = ActivityMainTvBinding::inflate

    private val viewModel: MainViewModel by viewModels()
    /**
     * Each row has its own adapter instance, since each row receives its own list.
     */
    private val topAdapter = MovieTVAdapter()
    private val moviesAdapter = MovieTVAdapter()
    private val seriesAdapter = MovieTVAdapter()
    private val savedAdapter = MovieTVAdapter()
    private val continueWatchingAdapter = MovieTVAdapter()
    private val genresAdapter = CategoryTVAdapter()

    override fun setup(savedInstanceState: Bundle?) {
        binding.rvTop.adapter = topAdapter
        binding.rvMovies.adapter = moviesAdapter
        binding.rvSeries.adapter = seriesAdapter
        binding.rvSaved.adapter = savedAdapter
        binding.rvContinueWatching.adapter = continueWatchingAdapter
        binding.rvGenres.adapter = genresAdapter

        // The ranked and continue-watching rows get no trailing tile, so their clicks always open
        // a title.
        topAdapter.onItemClick(::openMovie)
        continueWatchingAdapter.onItemClick(::openMovie)
        // Example: three movies become four items, and tapping the fourth, the appended Data()
        // with a negative id, calls openAll("movie"), while the other three open their titles.
        moviesAdapter.onItemClick { if (it.id < 0) openAll("movie") else openMovie(it) }
        seriesAdapter.onItemClick { if (it.id < 0) openAll("series") else openMovie(it) }
        savedAdapter.onItemClick { if (it.id < 0) open(SavedMoviesTVActivity::class.java) else openMovie(it) }
        // A genre opens the full list filtered by that genre's id, passed in the genre_id extra.
        genresAdapter.onClick { startActivity(Intent(this, AllMoviesTvActivity::class.java).putExtra("genre_id", it.id)) }

        binding.btnSearchMovie.setOnClickListener { open(SearchTVActivity::class.java) }
        binding.btnSettings.setOnClickListener { open(SettingsTVActivity::class.java) }
        // Retry repeats the same request that setup makes, again without slides.
        binding.btnRetry.setOnClickListener { viewModel.getData(withSlides = false) }
        binding.btnFix.setOnClickListener {
            // Hands the store link to whatever app handles ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=io.nextdns.NextDNS")))
        }
        // With ads off, the banner is hidden and no ad request is made.
        if (showAds()) binding.topBanner.loadAd(AdRequest.Builder().build()) else binding.topBanner.isVisible = false

        initObservers()
        viewModel.getData(withSlides = false)
    }

    private fun initObservers() {
        // mainAlert shows whenever the app is reported disabled.
        viewModel.isAppEnabled.observe(this) { binding.mainAlert.isVisible = !it }
        viewModel.data.observe(this) { state ->
            when (state.status) {
                // A success with null data changes nothing, and a success with data hides any DNS
                // alert left from an earlier failure.
                State.Status.SUCCESS -> state.data?.let {
                    topAdapter.submitList(it.top)
                    moviesAdapter.submitList(it.movies + Data())
                    seriesAdapter.submitList(it.series + Data())
                    genresAdapter.submitList(it.genres)
                    binding.DNSAlert.isVisible = false
                }
                // As on the phone home: a failure naming the API host shows the DNS alert.
                State.Status.FAILURE -> state.message?.let {
                    if (it.contains("api.adjaranet.com")) binding.DNSAlert.isVisible = true else toast(it)
                }
                else -> {}
            }
        }
        // The saved row's title and list hide when nothing is saved, though the adapter still
        // receives the lone see-more tile.
        viewModel.savedMoviesLiveData.observe(this) { list ->
            binding.tvSaved.isVisible = list.isNotEmpty()
            binding.rvSaved.isVisible = list.isNotEmpty()
            savedAdapter.submitList(list.map(Data::fromSavedMovieEntity) + Data())
        }
        viewModel.subscribed.observe(this) { list ->
            binding.tvContinueWatching.isVisible = list.isNotEmpty()
            binding.rvContinueWatching.isVisible = list.isNotEmpty()
            continueWatchingAdapter.submitList(list.map(Data::fromSubscription))
        }
    }

    private fun open(screen: Class<*>) = startActivity(Intent(this, screen))

    private fun openAll(type: String) = startActivity(Intent(this, AllMoviesTvActivity::class.java).putExtra("type", type))

    /**
     * Both ids go to the details screen as the id and adjaraId extras.
     */
    private fun openMovie(item: Data) = startActivity(
        Intent(this, MovieTVActivity::class.java).putExtra("id", item.id).putExtra("adjaraId", item.adjaraId)
    )
}
