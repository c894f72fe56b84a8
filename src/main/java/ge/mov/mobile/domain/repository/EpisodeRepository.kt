/*
 * Fetches a series' seasons and per-season episode files from the API on the IO dispatcher, stores
 * offline entries, and reads saved watch progress from the local subscription table. The next and
 * previous episode lookups build on getEpisodes and sort that season's episodes by number. Watch
 * progress is also pushed to Firestore under the signed-in user's continue_watching collection,
 * keyed by the subscription id.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.Series.EpisodeFiles
import ge.mov.mobile.data.remote.service.APIService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodeRepository @Inject constructor(
    private val api: APIService,
    private val offlineDao: OfflineMovieDao,
    private val subscriptionDao: SubscriptionDao
    ) {
    
    /**
     * Null when no Firebase user is signed in, which makes the remote save skip its write.
     */
    private fun getFirebaseUserId(): String? {
        return Firebase.auth.currentUser?.uid
    }
    
    suspend fun getEpisodes(
        id: Int,
        season: Int
    ): EpisodeFiles? = withContext(Dispatchers.IO) {
        // A response with a null body yields null rather than an empty EpisodeFiles.
        val files = api.getMovieFile(
            id = id,
            season = season
        ).body() ?: return@withContext null
        files.data.map { "${it.episode} - ${it.title}" }
        files
    }
    
    suspend fun getSeasons(
        id: Int
    ): List<Int> = withContext(Dispatchers.IO) {
        // Season numbers come from the movie details response; a missing body gives an empty list.
        val model = api.getMovie(
            id = id
        ).body() ?: return@withContext emptyList()
        val seasons = model.data.seasons.data.map { season ->
            season.number
        }
        if (model.data.seasons.data.isEmpty()) emptyList() else seasons
    }
    
    suspend fun save(
        model: OfflineMovieEntity
    ) {
        offlineDao.save(model)
    }
    
    suspend fun getSubscribedSeason(
        id: Int
    ): Int? {
        // Each of the three subscription getters queries the DAO on its own; an id with no stored
        // subscription gives null.
        val subscription = subscriptionDao.get(id)
        return subscription?.season
    }
    
    suspend fun getSubscribedEpisode(
        id: Int
    ): Int? {
        val subscription = subscriptionDao.get(id)
        return subscription?.episode
    }
    
    suspend fun getSubscribedTime(
        id: Int
    ): Long? {
        val subscription = subscriptionDao.get(id)
        return subscription?.time
    }
    
    suspend fun saveSubscriptionToRemoteDB(entity: MovieSubscriptionEntity) {
        val userId = getFirebaseUserId()
        if (userId != null) {
            // set replaces the document stored for this id, so repeated saves keep only the latest
            // progress; await suspends until Firestore finishes the write.
            Firebase.firestore.collection("users").document(userId)
                .collection("continue_watching").document(entity.id.toString()).set(entity).await()
        }
    }
    
    suspend fun getNextEpisode(id: Int, season: Int, episode: Int): Episode? = withContext(Dispatchers.IO) {
        val episodes = getEpisodes(id, season)
        val sortedEpisodes = episodes?.data?.sortedBy { it.episode }
        if (sortedEpisodes.isNullOrEmpty()) {
            return@withContext null
        }
        
        val lastEpisode = sortedEpisodes.last()
        
        // With sorted episodes 1, 2, 3, current 2 gives 3 and current 3 gives null; with 1, 3,
        // current 1 also gives null because only episode + 1 matches.
        if (lastEpisode.episode == episode) {
            null
        } else {
            sortedEpisodes.firstOrNull { it.episode == episode + 1 }
        }
    }
    
    suspend fun getPreviousEpisode(id: Int, season: Int, episode: Int): Episode? = withContext(Dispatchers.IO) {
        val episodes = getEpisodes(id, season)
        val sortedEpisodes = episodes?.data?.sortedBy { it.episode }
        if (sortedEpisodes.isNullOrEmpty()) {
            return@withContext null
        }
        
        val firstEpisode = sortedEpisodes.first()
        
        // Mirrors the next-episode lookup: the lowest numbered episode has no predecessor,
        // otherwise only episode - 1 is accepted.
        if (firstEpisode.episode == episode) {
            null
        } else {
            sortedEpisodes.firstOrNull { it.episode == episode - 1 }
        }
    }
}
