/*
 * Shows a full-height bottom sheet on TV where the user picks season, episode, language and
 * quality for a title, then starts playback. onReady reads the title's arguments and observes four
 * lists from DialogViewModel, each of which fills its own CategoryTVAdapter and sets a default
 * selection. The chosen values live in the view model's current fields, which play reads together
 * with the stream and subtitle URLs. Playback goes either to the device's video app or to
 * WatchTVActivity, depending on the player setting.
 */
package ge.mov.mobile.ui.tv.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ge.mov.mobile.R
import ge.mov.mobile.core.util.Constants
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.databinding.BottomFragmentMovieTvOptionsBinding
import ge.mov.mobile.ui.DialogViewModel
import ge.mov.mobile.ui.tv.activity.WatchTVActivity
import ge.mov.mobile.ui.tv.adapter.CategoryTVAdapter
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class BottomMovieOptionsTVFragment :
    Hilt_BottomMovieOptionsTVFragment<BottomFragmentMovieTvOptionsBinding>(R.layout.bottom_fragment_movie_tv_options) {

    override fun getBinding(view: View) = BottomFragmentMovieTvOptionsBinding.bind(view)

    /**
     * Read from the arguments in onReady; -1 means the key or the arguments were missing.
     */
    private var movieId: Int = -1
    private var movieAdjaraId: Int = -1
    /**
     * Saved season and episode used only to pick the first selection; later choices are kept in
     * the view model.
     */
    private var season: Int? = null
    private var episode: Int? = null

    private var movie: MovieModel? = null

    @Inject
    lateinit var prefs: PreferencesManager

    /**
     * Each list has its own adapter instance because each keeps its own selected position and
     * click handler.
     */
    private val seasonAdapter = CategoryTVAdapter()
    private val episodeAdapter = CategoryTVAdapter()
    private val languageAdapter = CategoryTVAdapter()
    private val qualityAdapter = CategoryTVAdapter()


    internal val viewModel by viewModels<DialogViewModel>()

    override fun onReady() {
        movieId = arguments?.getInt("movieId") ?: -1
        movieAdjaraId = arguments?.getInt("movieAdjaraId") ?: -1
        // Season 0, which is what a title without a saved season gets, counts as none, so the first
        // season is chosen. Episode is null only without arguments; a missing key gives 0.
        season = arguments?.getInt("subscribed_season")?.takeIf { it != 0 }
        episode = arguments?.getInt("subscribed_episode")
        movie = arguments?.getParcelable("movie")
        if (movie?.isSeries == false) {
            binding.labelSelectSeason.visibility = View.GONE
            binding.labelSelectEpisode.visibility = View.GONE
            binding.rvSelectSeason.visibility = View.GONE
            binding.rvSelectEpisode.visibility = View.GONE
        }

        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnPlay.setOnClickListener { play() }


        // The list holds season numbers, so each Genre's id is the season number itself, and
        // positionOf looks it up by that id.
        viewModel.seasons.observe(this) {
            binding.rvSelectSeason.apply {
                seasonAdapter.submitList(it.map { season -> Genre(season, season.toString(), season.toString()) })
                seasonAdapter.onClick { season ->
                    seasonAdapter.setSelectedPosition(seasonAdapter.positionOf(season.id))
                    viewModel.currentSeason = season.id
                    // Loads the episodes of the tapped season, which arrive through the episodes
                    // observer below.
                    viewModel.getEpisodes(season.id)
                }
                adapter = seasonAdapter
                // The default is applied only while the view model has no season yet, so a later
                // emission keeps the user's pick. For example, a saved season 2 selects season 2;
                // with no saved season, the first listed season is selected.
                if (it.isNotEmpty() && viewModel.currentSeason == null) {
                    viewModel.currentSeason = season ?: it.first()
                    seasonAdapter.setSelectedPosition(seasonAdapter.positionOf(season ?: it.first()))
                    binding.rvSelectSeason.scrollToPosition(seasonAdapter.selectedPosition ?: 0)
                }
            }
        }
        viewModel.episodes.observe(this) {
            binding.rvSelectEpisode.apply {
                // Each Genre's id is the episode number, and its label is "number - title".
                episodeAdapter.submitList(it.map { episode -> Genre(episode.episode, "${episode.episode} - ${episode.title}", "${episode.episode} - ${episode.title}") })
                episodeAdapter.onClick { episode ->
                    viewModel.currentEpisode = episode.id
                    episodeAdapter.setSelectedPosition(episodeAdapter.positionOf(episode.id))
                }
                adapter = episodeAdapter
                if (it.isNotEmpty() && viewModel.currentEpisode == null) {
                    val defaultEpisode = if (episode != null) {
                        // The saved episode is treated as 1-based, so episode 3 picks it[2].
                        // Episode 0, or one past the end, gives null from getOrNull and falls back
                        // to the first episode.
                        it.getOrNull(episode!! - 1) ?: it.firstOrNull()
                    } else {
                        it.firstOrNull()
                    }
                    viewModel.currentEpisode = defaultEpisode?.episode
                    // When there is no default episode, position 0 is looked up.
                    episodeAdapter.setSelectedPosition(episodeAdapter.positionOf(defaultEpisode?.episode ?: 0))
                    binding.rvSelectEpisode.scrollToPosition(episodeAdapter.selectedPosition ?: 0)
                }
            }
        }
        viewModel.languages.observe(this) {
            binding.rvSelectLanguage.apply {
                // Languages have no numeric id, so every Genre gets 0 and lookups match by
                // primaryName instead.
                languageAdapter.submitList(it.map { language -> Genre(0, language, language) })
                languageAdapter.onClick { language ->
                    viewModel.currentLanguage = language.primaryName
                    languageAdapter.setSelectedPosition(languageAdapter.positionOf(language.primaryName))
                }
                adapter = languageAdapter
                // Unlike seasons and episodes, every emission resets the language to the first
                // entry, replacing any earlier pick.
                if (it.isNotEmpty()) {
                    viewModel.currentLanguage = it.first()
                    languageAdapter.setSelectedPosition(languageAdapter.positionOf(it.first()))
                }
            }
        }
        viewModel.qualities.observe(this) {
            binding.rvSelectQuality.apply {
                qualityAdapter.submitList(it.map { quality -> Genre(0, quality, quality) })
                qualityAdapter.onClick { quality ->
                    viewModel.currentQuality = quality.primaryName
                    qualityAdapter.setSelectedPosition(qualityAdapter.positionOf(quality.primaryName))
                }
                adapter = qualityAdapter
                if (it.isNotEmpty()) {
                    viewModel.currentQuality = it.first()
                    qualityAdapter.setSelectedPosition(qualityAdapter.positionOf(it.first()))
                }
            }
        }
    }

    private fun play() {
        if(prefs.AppSettings().player==Constants.Player.TYPE_DEVICE) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.url))
            intent.setDataAndType(Uri.parse(viewModel.url), "video/*")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            // Returning here skips the built-in player, and the sheet is not dismissed on this
            // path.
            return
        }
        startActivity(Intent(requireContext(), WatchTVActivity::class.java).apply {
            // The cast makes the nullable Int go through the Serializable overload of putExtra, so
            // a null season is still stored.
            putExtra("season", viewModel.currentSeason as Serializable?)
            putExtra("episode", viewModel.currentEpisode as Serializable?)
            putExtra("id", movieId)
            putExtra("src", viewModel.url)
            putExtra("subtitle", viewModel.subtitleUrl)
            putExtra("def_lang", viewModel.currentLanguage)
            putExtra("def_quality", viewModel.currentQuality)
            // A null file list becomes an empty ArrayList, so the extra is always present.
            putExtra("files", ArrayList(viewModel.episodeFile ?: listOf()))
            putExtra("movie_model", movie)
            // Series show the episode title; single movies show the original name.
            putExtra("title", if (movie?.isSeries == true) viewModel.episodeTitle  else movie?.originalName)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        })
        dismiss()
    }

    /**
     * The sheet is sized and expanded before the base class handles the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupFullHeight()
        super.onViewCreated(view, savedInstanceState)
    }
    private fun setupFullHeight() {
        // This requires the fragment's dialog to be a BottomSheetDialog, or the cast throws.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val sheetBehavior: BottomSheetBehavior<*> = bottomSheetDialog.behavior
        val bottomSheet = bottomSheetDialog.findViewById<CoordinatorLayout>(R.id.bottom_fragment_movie_options_tv)
        val selector = bottomSheetDialog.findViewById<LinearLayout>(R.id.option_selector)
        // Both the sheet and the option column are made at least as tall as the system display, so
        // the content fills the screen.
        bottomSheet?.let { it.minimumHeight = Resources.getSystem().displayMetrics.heightPixels }
        selector?.let { it.minimumHeight = Resources.getSystem().displayMetrics.heightPixels }
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Collapsed or half-expanded states close the sheet, so it is never left resting
            // partly open.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}
