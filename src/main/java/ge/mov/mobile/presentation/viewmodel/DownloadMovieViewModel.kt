/*
 * Backs a download screen. It reads ids and a movie from saved navigation state, fetches seasons
 * and the chosen season's episodes through the repositories, and works out the languages,
 * qualities, title and link for the selected episode. Each change call updates one selection and
 * calls load, which cancels and waits for the previous load, then posts a loading state and then a
 * full UiState to data. Episode, language and quality default from the first fetched episode, and
 * the episode list is reused until changeSeason clears it. It also pages saved offline rows from
 * the DAO and saves or deletes them.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.movie.Season
import ge.mov.mobile.domain.model.DownloadLocation
import ge.mov.mobile.domain.repository.EpisodeRepository
import ge.mov.mobile.domain.repository.MovieRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class DownloadMovieViewModel @Inject constructor(
    private val repository: EpisodeRepository,
    private val movieRepository: MovieRepository,
    private val savedStateHandle: SavedStateHandle,
    private val db: OfflineMovieDao
): ViewModel() {
    /**
     * Read once from saved state. When it is null, getSeasons and getEpisodes both return empty
     * lists.
     */
    private val id: Int? by lazy {
        savedStateHandle.get<Int?>("id")
    }

    private var movieName: String? = null

    /**
     * getSeasons dereferences this with !!, so a missing value throws inside its try and gives an
     * empty season list.
     */
    private val adjaraId: Int? by lazy {
        savedStateHandle.get<Int?>("adjaraId")
    }

    val movie: MovieModel? by lazy {
        savedStateHandle.get<MovieModel?>("movie")
    }

    fun getMovieName(): String? {
        return movieName
    }

    fun setMovieName(name: String?) {
        movieName = name
    }

    private val _seasons = MutableLiveData<List<Int>>()
    val seasons: LiveData<List<Int>> = _seasons

    private val _data = MutableLiveData<UiState>()
    val data: LiveData<UiState> = _data

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * querying the DAO again.
     */
    val downloadsPaged: Flow<PagingData<OfflineMovieEntity>> =
        Pager(
            config = PagingConfig(
                pageSize = 12,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { db.getAllPaged() }
        )
            .flow
            .cachedIn(viewModelScope)


    /**
     * load and the lookup helpers read these selections. getEpisodes fills null ones with
     * defaults, and getDownloadUrl also writes title and url.
     */
    var season = 0
    var episode: Int? = null
    var language: String? = null

    /**
     * Cache of the current season's episodes. While it is non-empty, load skips the network fetch.
     */
    var episodes = listOf<Episode>()
    var fileLocation: DownloadLocation = DownloadLocation.LOCAL


    var quality: String? = null
    var title: String? = null
    var url: String? = null

    private var loadJob: Job? = null

    fun changeSeason(newSeason: Int) {
        // Clearing the cache makes load fetch the new season. The old episode, language and
        // quality stay, so an episode number missing from the new season gives empty languages and
        // qualities and a null url.
        episodes = listOf()
        season = newSeason
        load()
    }

    fun changeEpisode(newEpisode: Int) {
        episode = newEpisode
        load()
    }

    fun changeLanguage(code: String) {
        language = code
        load()
    }

    fun changeQuality(code: String) {
        quality = code
        load()
    }

    /**
     * Only stores the choice and does not trigger a load.
     */
    fun changeFileLocation(location: DownloadLocation) {
        fileLocation = location
    }

    /**
     * Both calls launch separate coroutines, so seasons and the first episode load run
     * concurrently.
     */
    init {
        loadSeasons()
        load()
    }

    private fun loadSeasons() = viewModelScope.launch {
        _seasons.postValue(getSeasons().map { it.number })
    }

    /**
     * The current job is captured before launching and the new job is stored afterwards. Each load
     * therefore cancels and joins its predecessor first, and only the latest selection posts a
     * final state.
     */
    private fun load() = loadJob.let { previous -> viewModelScope.launch {
        previous?.cancelAndJoin()
        withContext(Dispatchers.IO) {
            _data.postValue(UiState(isLoading = true))
            // getEpisodes must run before the three lookups below, because it assigns the episodes
            // property and the default episode, language and quality that they read.
            val episodes = if (episodes.isEmpty()) getEpisodes() else episodes
            val languages = getAvailableLanguages()
            val qualities = getAvailableQualities()
            val url = getDownloadUrl()
            // isSeries is true when the first cached episode's number is above 0. An empty list
            // gives -1, so isSeries is false.
            _data.postValue(
                UiState(
                    isSuccess = true,
                    season = season,
                    episodes = episodes,
                    episode = episode,
                    languages = languages,
                    qualities = qualities,
                    quality = quality,
                    language = language,
                    title = title,
                    url = url,
                    isSeries = this@DownloadMovieViewModel.episodes.firstOrNull()?.episode?:-1 > 0
                )
            )
        }
    } }.also { loadJob = it }

    private suspend fun getSeasons(): List<Season> {
        return withContext(Dispatchers.IO){
            try {
                val movie = movieRepository.getDetails(adjaraId!!)
                movieName = "${movie?.primaryName}-${movie?.secondaryName}"
                // Seasons are returned only when id is present, although the details are fetched
                // with adjaraId.
                if (id != null) movie?.seasons?.data ?: emptyList() else emptyList()
            } catch (_: Exception) {
                listOf()
            }
        }
    }

    // Loads the season's episodes and picks default episode, language and quality from the first one
    private suspend fun getEpisodes(): List<Episode> {
        return withContext(Dispatchers.IO) {
            try {
                // first() throws on an empty list or an episode without files. The catch then
                // returns an empty list, while the episodes property has already been set to what
                // was fetched.
                if (id == null) return@withContext listOf()
                (repository.getEpisodes(id!!, season)?.data ?: listOf()).also {
                    episodes = it
                    episode = episode ?: it.first().episode
                    language = language ?: it.first().files.first().lang
                    // For example, if the first episode has GEO files [HIGH, MEDIUM] and ENG files
                    // [MEDIUM] and nothing is chosen yet, language becomes GEO and quality becomes
                    // HIGH.
                    quality = quality ?: it.first().files.firstOrNull { epFile ->
                        epFile.lang == language
                    }?.files?.first()?.quality
                }
            } catch (_: Exception) {
                listOf()
            }
        }
    }

    private fun getAvailableLanguages(): List<String> {
        // Lists the language of every file group of the selected episode, or an empty list when
        // that episode is not cached.
        return episodes.find { it.episode == episode }?.files?.map { it.lang }?: listOf()
    }

    private fun getAvailableQualities(): List<String> {
        return episodes.find { it.episode == episode }?.files?.firstOrNull {
            it.lang == language
        }?.files?.map { it.quality }?: listOf()
    }

    /**
     * Matches episode, then language, then quality. Title is set whenever the episode is found,
     * but url only when a src exists. A miss at any step returns null and leaves the earlier url
     * field unchanged.
     */
    private fun getDownloadUrl(): String? {
        return episodes.find { it.episode == episode }?.let { epFile ->
            title = epFile.title
            epFile.files?.find { it.lang == language }?.let { dubEntry ->
                dubEntry.files?.find { it.quality == quality }?.let { fileToDownload ->
                    fileToDownload.src?.also { src -> url = src }
                }
            }
        }
    }

    fun save(entity: OfflineMovieEntity) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            db.save(entity)
        }
    }

    fun deleteDownloadedFile(entity: OfflineMovieEntity) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // The database row is removed once the file is gone, so a failed delete of an
            // existing file leaves the entry listed.
            if(File(entity.filePath).delete() || !File(entity.filePath).exists())
                db.delete(entity)
        }
    }

    /**
     * load only ever sets isLoading or isSuccess, and it builds a new instance for each post.
     */
    data class UiState(
        val episodes: List<Episode> = listOf(),
        val languages: List<String> = listOf(),
        val qualities: List<String> = listOf(),
        val season: Int? = null,
        val episode: Int? = null,
        val language: String? = null,
        val quality: String? = null,
        val title: String? = null,
        val url: String? = null,
        val isSeries: Boolean = false,
        var isLoading: Boolean = false,
        var isSuccess: Boolean = false,
        var error: String? = null
    )
}
