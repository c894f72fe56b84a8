/*
 * Builds the watch-screen state for a title and records playback progress. getVideoUrl reads the
 * locally saved record, fetches the play URL, and checks the caller's country through the IP
 * service. It emits loading first, then either success or failure. saveState inserts or updates
 * the same record that getVideoUrl reads back for the resume position.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.data.remote.service.IPAddressService
import ge.mov.mobile.presentation.state.WatchUiState
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class WatchRepository @Inject constructor(
    private val api: APIService,
    private val ipApi: IPAddressService,
    private val db: SubscriptionDao,
) {

    fun getVideoUrl(id: Int, fileId: Long): Flow<State<WatchUiState>> = flow {
        emit(State.loading())
        // With no saved record, season, episode and startFrom all fall back to 0.
        val movie = loadState(id)
        val url = loadVideoUrl(id, fileId)
        emit(
            State.success(
                WatchUiState(
                    isAllowed = isAllowed(),
                    videoUrl = url,
                    season = movie?.season ?: 0,
                    episode = movie?.episode ?: 0,
                    startFrom = movie?.time ?: 0,
                )
            )
        )
    }.catch {
        // An exception from the DAO or either network call ends the flow here, after loading was
        // already emitted.
        emit(State.failure(it.message))
    }.flowOn(
        Dispatchers.IO
    )

    private suspend fun isAllowed(): Boolean = withContext(Dispatchers.IO) {
        val ip = ipApi.getMyIp().body()
        // A missing response body, or any country code other than "GE", gives false.
        return@withContext ip?.countryCode == "GE"
    }

    private suspend fun loadVideoUrl(id: Int, fileId: Long): String? = withContext(Dispatchers.IO) {
        api.getMoviePlayUrl(id, fileId).body()?.url
    }

    private suspend fun loadState(id: Int): MovieSubscriptionEntity? = withContext(Dispatchers.IO) {
        db.get(id)
    }

    suspend fun saveState(movie: MovieSubscriptionEntity?): Unit = withContext(Dispatchers.IO) {
        // A null movie throws here before any database access.
        val saved = db.isSaved(movie?.id!!)
        if (!saved) {
            db.save(movie)
        } else {
            // Already stored: only refresh the playback position and the save timestamp
            db.get(movie.id)?.apply {
                this.time = movie.time
                // Stores the current epoch milliseconds as text.
                this.savedOn = Date().time.toString()
                db.updateSubscription(this)
            }
        }
    }
}
