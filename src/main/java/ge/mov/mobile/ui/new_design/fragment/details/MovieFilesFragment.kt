/*
 * Lists a title's seasons, episodes and trailers and starts playback for a chosen episode. The
 * factory packs ids, seasons, trailers and the movie model into the arguments. onReady then
 * attaches the adapters, wires their listeners and observes the view model, in that order. Each
 * successful state reloads all three lists and either jumps to the subscribed episode or returns
 * to the top. Tapping an episode opens an options sheet or the player, depending on the stored
 * player setting, and every resume asks the view model to refresh the subscription.
 */
package ge.mov.mobile.ui.new_design.fragment.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.toast
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.movie.Season
import ge.mov.mobile.data.remote.dto.movie.Trailer
import ge.mov.mobile.databinding.FragmentMovieFilesBinding
import ge.mov.mobile.presentation.state.MovieFilesUiState
import ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel
import ge.mov.mobile.ui.new_design.activity.PlayerActivity
import ge.mov.mobile.ui.new_design.adapter.EpisodeAdapter
import ge.mov.mobile.ui.new_design.adapter.SeasonAdapter
import ge.mov.mobile.ui.new_design.adapter.TrailerAdapter
import ge.mov.mobile.ui.tv.fragment.BottomMovieOptionsTVFragment
import javax.inject.Inject

@AndroidEntryPoint
class MovieFilesFragment
    : Hilt_MovieFilesFragment<FragmentMovieFilesBinding>(R.layout.fragment_movie_files) {

    companion object {
        const val ARG_ID = "id"
        const val ARG_ADJARA_ID = "adjaraId"

        /**
         * The keys "data", "trailers" and "movie_model" are read back in onSuccessLoad and
         * onItemSelected, so a renamed key must be renamed there too.
         */
        fun get(
            id: Int,
            adjaraId: Int,
            seasons: List<Season>,
            trailers: List<Trailer>,
            movieModel: MovieModel?
        ) =
            MovieFilesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID, id)
                    putInt(ARG_ADJARA_ID, adjaraId)
                    putParcelableArrayList("data", ArrayList(seasons))
                    putParcelableArrayList("trailers", ArrayList(trailers))
                    putParcelable("movie_model", movieModel)
                }
            }
    }

    @Inject
    lateinit var prefs: PreferencesManager
    private val viewModel: MovieFilesViewModel by viewModels()
    private val seasonAdapter: SeasonAdapter by lazy { SeasonAdapter() }
    private val episodeAdapter: EpisodeAdapter by lazy { EpisodeAdapter() }
    private val trailerAdapter: TrailerAdapter by lazy { TrailerAdapter() }


    override fun getBinding(view: View): FragmentMovieFilesBinding = FragmentMovieFilesBinding.bind(view)

    // The adapters are attached before observe() runs, so the first state delivered already has
    // adapters to fill.
    override fun onReady() {
        init()
        setupClickListeners()
        observe()
    }

    private fun init() {
        binding.rvSeasons.adapter = seasonAdapter
        binding.rvSeries.adapter = episodeAdapter
        binding.rvTrailers.adapter = trailerAdapter
    }

    private fun setupClickListeners() {
        seasonAdapter.onSelect {
            // A season tap only asks the view model to load that season number; the lists change
            // when the new state arrives through observe().
            viewModel.load(it.number)
        }
        episodeAdapter.onClick {
            onItemSelected(it)
        }
        trailerAdapter.onClick {
            openTrailer(it)
        }
    }

    private fun observe() {
        viewModel.data.observe(viewLifecycleOwner) { state ->
            binding.progressbar.visibility = if (state.isLoading) View.VISIBLE else View.GONE

            if (state.isSuccess)
                onSuccessLoad(state)

            // A state that is marked as a success shows no toast, even when it carries an error.
            if (!state.isSuccess && state.error != null) {
                toast(requireContext(), state.error!!)
            }
        }
    }

    private fun onSuccessLoad(state: MovieFilesUiState) {
        binding.rvSeasons.visibility = if (state.isSeries) View.VISIBLE else View.GONE

        // Seasons and trailers are read again from the arguments on every successful state, so
        // they are resubmitted each time; absent arguments give empty lists.
        val seasons: List<Season> = arguments?.getParcelableArrayList("data") ?: listOf()
        val trailers: List<Trailer> = arguments?.getParcelableArrayList("trailers") ?: listOf()
        val episodes: List<Episode> = state.episodes

        seasonAdapter.submitList(seasons)
        seasonAdapter.select(seasonAdapter.findBySeason(state.season))
        episodeAdapter.submitList(episodes)
        trailerAdapter.submitList(trailers)

        // The subscribed episode is highlighted only while its season is the one displayed. For
        // example, with subscribedSeason 2 and season 2, the list jumps to that episode; with
        // season 3, the page scrolls to the top over 1000 ms and the first episode is highlighted.
        if (state.subscribedSeason == state.season) {
            binding.rvSeasons.scrollToPosition(seasonAdapter.itemPosition(state.subscribedSeason))
            episodeAdapter.highlight(state.subscribedEpisode)
            scrollToPosition(episodeAdapter.highlightedIndex())
        } else {
            binding.scrollview.smoothScrollTo(0, 0, 1000)
            episodeAdapter.highlightAt(0)
        }

    }

    // getChildAt returns only child views that exist, so a null result means no scroll. Otherwise
    // scrollY becomes the list's top plus the child's top, for example 400 + 240 = 640.
    private fun scrollToPosition(position: Int) {
        if (position in 0..<episodeAdapter.itemCount) {
            val view = binding.rvSeries.getChildAt(position)
            if (view != null) {
                binding.scrollview.scrollY = binding.rvSeries.top + view.top
            }
        }
    }

    private fun onItemSelected(episode: Episode) {
        // Show option when selected the device player.
        if (prefs.AppSettings().player == Constants.Player.TYPE_DEVICE) {
            BottomMovieOptionsTVFragment().apply {
                arguments = Bundle().apply {
                    // The -1 applies only when this fragment has no arguments; a Bundle without
                    // the key yields 0 from getInt.
                    putInt("movieId", this@MovieFilesFragment.arguments?.getInt(ARG_ID) ?: -1)
                    putInt("movieAdjaraId", this@MovieFilesFragment.arguments?.getInt(ARG_ADJARA_ID) ?: -1)
                    putParcelable("movie", null)
                    putInt("subscribed_season", seasonAdapter.selected?.number ?: 0)
                    putInt("subscribed_episode", episode.episode)
                }
            }.show(requireFragmentManager(), null)
        } else {
            // With no season selected, the player gets season 1, whereas the options sheet above
            // gets 0.
            startActivity(
                PlayerActivity.create(
                    requireContext(),
                    arguments?.getInt(ARG_ID),
                    seasonAdapter.selected?.number ?: 1,
                    episode,
                    listOf(),
                    arguments?.getParcelable<MovieModel>("movie_model")
                )
            )
        }
    }

    private fun openTrailer(trailer: Trailer) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        setDataAndType(Uri.parse(trailer.fileUrl), "video/*")
                    }
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the player, so the highlighted
        // episode can follow the latest subscription.
        viewModel.updateSubscription()
    }

}
