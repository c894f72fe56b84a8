/*
 * Keeps the player's current episode, files and language, quality and subtitle choices, with the
 * starting values read from the saved-state handle. Construction calls load(), which looks up the
 * neighbouring episodes and then calls loadPlayerState(). setConfiguration and the next and
 * previous calls change the fields before reloading, so the fields always hold the choice being
 * loaded. Speed, resize mode, subtitles and position are plain fields that the screen reads and
 * writes.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.Series.File
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.domain.repository.EpisodeRepository
import ge.mov.mobile.presentation.state.PlayerActivityUiState
import ge.mov.mobile.presentation.viewmodel.saveProgress as saveProgressOf
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The player's choices come from the screen's extras (id, season, episode, title, files,
 * movie_model, def_lang, def_quality); each load posts one [PlayerActivityUiState] to [source].
 */
@HiltViewModel
class PlayerViewModel @Inject constructor(
    internal val db: SubscriptionDao,
    internal val repository: EpisodeRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    internal val _source = MutableLiveData<PlayerActivityUiState>()
    val source: LiveData<PlayerActivityUiState> = _source
    internal val _episodes = MutableLiveData<List<Episode>>()

    /**
     * Without an id the neighbour lookups are skipped, so nextEpisode and previousEpisode stay
     * null and the next and previous calls do nothing.
     */
    internal val id: Int? = savedStateHandle["id"]
    val movieModel: MovieModel? = savedStateHandle["movie_model"]
    /**
     * A missing season or episode becomes 0 and is passed as is to the neighbour lookups.
     */
    var season: Int = savedStateHandle["season"] ?: 0
        private set
    var episode: Int = savedStateHandle["episode"] ?: 0
        private set
    var title: String? = savedStateHandle["title"]
        private set
    internal var files: List<File>? = savedStateHandle["files"]
        private set
    var language: String? = savedStateHandle["def_lang"]
        internal set
    var quality: String? = savedStateHandle["def_quality"]
        internal set
    var subtitleLanguage: String? = null
        private set
    internal var nextEpisode: Episode? = null
        private set
    internal var previousEpisode: Episode? = null
        private set

    var speed = 1f
    var resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    var isSubtitlesEnabled = true
    var currentPosition = 0L

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        id?.let {
            // The two lookups run one after the other and both finish before loadPlayerState
            // starts.
            nextEpisode = repository.getNextEpisode(it, season, episode)
            previousEpisode = repository.getPreviousEpisode(it, season, episode)
        }
        loadPlayerState()
    }

    /**
     * Reloads the source only when a choice changed; without a subtitle argument the current one
     * stays.
     */
    fun setConfiguration(language: String?, quality: String?, subtitleLanguage: String? = this.subtitleLanguage) {
        // Example: with language GEO and quality HIGH and the subtitle unchanged, calling
        // setConfiguration("GEO", "HIGH") returns here and nothing reloads.
        if (language == this.language && quality == this.quality && subtitleLanguage == this.subtitleLanguage) return
        this.language = language
        this.quality = quality
        this.subtitleLanguage = subtitleLanguage
        // Unlike play, this keeps the neighbours and the current position, and only
        // loadPlayerState runs again.
        viewModelScope.launch { loadPlayerState() }
    }

    fun loadNextEpisode() {
        nextEpisode?.let(::play)
    }

    fun loadPreviousEpisode() {
        previousEpisode?.let(::play)
    }

    /**
     * The position is reset before load(), and load() fetches new neighbours around the new
     * episode number.
     */
    private fun play(target: Episode) {
        episode = target.episode
        title = target.title
        files = target.files
        currentPosition = 0L
        load()
    }

    fun saveProgress(millis: Long?) = viewModelScope.launch { saveProgressOf(millis) }
}
