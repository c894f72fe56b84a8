/*
 * Drives a step-by-step picker for a series episode, where setting currentSeason, currentEpisode,
 * currentLanguage and currentQuality in that order starts the load for the next level. Seasons are
 * loaded at construction and episodes come from loadFiles. Languages, qualities, url and
 * subtitleUrl are derived in memory from the chosen episode's files. The runBlocking helpers
 * answer synchronous queries, and save passes an offline entity to the repository.
 */
package ge.mov.mobile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.Series.EpisodeFiles
import ge.mov.mobile.data.remote.dto.Series.File
import ge.mov.mobile.domain.repository.EpisodeRepository
import ge.mov.mobile.domain.repository.MovieRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DialogViewModel @Inject constructor(
    private val repository: EpisodeRepository,
    private val movieRepository: MovieRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seasons are keyed by movieAdjaraId and episodes by movieId, so a missing key skips that
     * step.
     */
    private val movieId: Int? = savedStateHandle["movieId"]
    private val movieAdjaraId: Int? = savedStateHandle["movieAdjaraId"]

    val seasons = MutableLiveData<List<Int>>()
    val episodes = MutableLiveData<List<Episode>>()
    val languages = MutableLiveData<List<String>>()
    val qualities = MutableLiveData<List<String>>()

    /**
     * Holds the chosen episode's per-language file groups, which loadQualities and getUrls read
     * after loadLanguages sets it.
     */
    var episodeFile: List<File>? = null
    var subtitleUrl: String? = null
        private set
    var url: String? = null
        private set
    var episodeTitle: String? = null

    // Each selection step triggers loading of the next one
    var currentSeason: Int? = null
        set(value) {
            field = value
            value?.let { getEpisodes(it) }
        }

    var currentEpisode: Int? = null
        set(value) {
            field = value
            value?.let { loadLanguages() }
        }

    var currentLanguage: String? = null
        set(value) {
            field = value
            value?.let { loadQualities() }
        }

    var currentQuality: String? = null
        set(value) {
            field = value
            value?.let { getUrls() }
        }

    init {
        movieAdjaraId?.let { loadAll(it) }
    }

    private fun loadAll(id: Int): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            seasons.postValue(repository.getSeasons(id))
        }
    }

    fun getEpisodes(season: Int): Job = viewModelScope.launch {
        movieId?.let { id ->
            withContext(Dispatchers.IO) {
                episodes.postValue(loadFiles(id, season)?.data.orEmpty())
            }
        }
    }

    fun loadLanguages(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // This reads episodes.value, so getEpisodes must have delivered its list before
            // currentEpisode is set; otherwise nothing matches and an empty language list is
            // posted.
            val episode = episodes.value?.firstOrNull { it.episode == currentEpisode }
            episodeTitle = episode?.title
            episodeFile = episode?.files
            // distinct keeps one entry per language, so files tagged GEO, ENG, GEO yield GEO, ENG.
            languages.postValue(episodeFile?.map { it.lang }?.distinct() ?: emptyList())
        }
    }

    fun loadQualities(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val file = episodeFile?.firstOrNull { it.lang == currentLanguage }
            qualities.postValue(file?.files?.map { it.quality } ?: emptyList())
        }
    }

    fun getUrls(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val file = episodeFile?.firstOrNull { it.lang == currentLanguage }
            // url stays null when no file matches both language and quality, and only the first
            // subtitle is used; callers can join the returned Job before reading either value.
            url = file?.files?.firstOrNull { it.quality == currentQuality }?.src
            subtitleUrl = file?.subtitles?.firstOrNull()?.url
        }
    }

    fun loadFiles(id: Int, season: Int): EpisodeFiles? {
        return runBlocking {
            val response = runBlocking {
                repository.getEpisodes(id, season)
            }
            response
        }
    }

    fun loadSeasons(id: Int): List<String> {
        return runBlocking {
            val response = runBlocking {
                repository.getSeasons(id)
            }
            response.map { it.toString() }
        }
    }

    /**
     * Returns 0 when the repository has no subscribed season.
     */
    fun getSubscribedSeason(id: Int): Int = runBlocking {
        repository.getSubscribedSeason(id) ?: 0
    }

    fun getSubscribedEpisode(id: Int): Int = runBlocking {
        repository.getSubscribedEpisode(id) ?: 0
    }

    fun save(m: OfflineMovieEntity): Job = viewModelScope.launch {
        repository.save(m)
    }
}
