/*
 * Serves the movie details screen and the user's lists. retrieveDetails fetches the movie first
 * and fails if it is absent. It then adds similar titles and cast from the API, plus the Room
 * saved flag and subscription position. Favourites are top-level documents matched by userId and
 * movieId. Viewed entries live under users/{uid}/continue_watching, and clearViewedMovies also
 * deletes the Room subscription rows whose ids match their numeric document ids. Flow methods emit
 * loading, then success or a failure with the exception's message; the suspend methods other than
 * addToFavorites switch to Dispatchers.IO.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.dao.ReminderDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.FavouriteMovie
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.presentation.state.MovieDetailsUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Details from the movie API; watch-later and reminders in Room; favourites and viewed movies
 * (the continue-watching entries) in Firestore for the signed-in user.
 */
class MovieRepository @Inject constructor(
    private val api: APIService,
    private val db: MovieDao,
    private val subscriptionDao: SubscriptionDao,
    private val reminderDao: ReminderDao
) {
    private val favourites by lazy { Firebase.firestore.collection("favourites") }

    private fun uid() = Firebase.auth.currentUser?.uid

    private fun viewed(uid: String) =
        Firebase.firestore.collection("users").document(uid).collection("continue_watching")

    fun retrieveDetails(id: Int): Flow<State<MovieDetailsUiState>> = flow {
        emit(State.loading())
        // A null body makes this throw, and the catch turns it into a failure state.
        val movie = getDetails(id) ?: throw Exception("Movie $id not found")
        // With no subscription row, season and episode are 0.
        val subscription = subscriptionDao.get(movie.id)
        emit(
            State.success(
                MovieDetailsUiState(
                    movie = movie,
                    similar = api.getSimilar(id).body()?.data.orEmpty(),
                    cast = api.getPersons(id).body()?.data.orEmpty(),
                    isSaved = db.isMovieSaved(movie.id),
                    subscribedSeason = subscription?.season ?: 0,
                    subscribedEpisode = subscription?.episode ?: 0
                )
            )
        )
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    suspend fun getDetails(adjaraId: Int): MovieModel? = withContext(Dispatchers.IO) {
        api.getMovie(adjaraId).body()?.data
    }

    fun getMovieByActor(id: Long): Flow<State<List<Data>>> = flow {
        emit(State.loading())
        emit(State.success(api.getMoviesByPerson(id).body()?.data.orEmpty()))
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    fun getViewed(limit: Int = 20): Flow<State<List<Data>>> = flow {
        emit(State.loading())
        val uid = uid() ?: throw Exception("Not authorized")
        // Newest first by savedOn, at most limit entries (20 by default). When signed out this
        // throws, which ends in a failure state.
        val entries = viewed(uid).orderBy("savedOn", Query.Direction.DESCENDING).limit(limit.toLong())
            .get().await().toObjects(MovieSubscriptionEntity::class.java)
        emit(State.success(entries.map {
            Data.fromSubscription(it).apply {
                viewed = true
                // savedOn is parsed as a number; null or non-numeric text gives a view time of 0.
                viewTime = it.savedOn?.toLongOrNull() ?: 0
            }
        }))
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    suspend fun clearViewedMovies(): Unit = withContext(Dispatchers.IO) {
        val uid = uid() ?: return@withContext
        // Deletes documents one at a time. A document id that parses as an Int also removes the
        // subscription row with that id; other documents only lose the Firestore entry. A failure
        // partway leaves earlier deletions in place.
        viewed(uid).get().await().documents.forEach {
            viewed(uid).document(it.id).delete().await()
            it.id.toIntOrNull()?.let { id -> subscriptionDao.deleteById(id) }
        }
    }

    /**
     * movieId is compared as a Long, matching how addToFavorites stores it.
     */
    private suspend fun favouritesOf(movieId: Int) = favourites.whereEqualTo("userId", uid() ?: "")
        .whereEqualTo("movieId", movieId.toLong()).get().await().documents

    suspend fun isSavedToFavorites(id: Int): Boolean = withContext(Dispatchers.IO) {
        // When signed out this gives false without any query, because && short-circuits.
        uid() != null && favouritesOf(id).isNotEmpty()
    }

    // Written before the first suspension, as Firestore takes a write at once: the options sheet
    // closes (and its scope ends) as soon as it asks.
    suspend fun addToFavorites(movie: MovieModel) {
        // When signed out, nothing is written.
        val uid = uid() ?: return
        // document() with no path creates a new random id, which is stored as the favourite's id,
        // so adding the same movie twice makes two documents.
        val doc = favourites.document()
        doc.set(FavouriteMovie(id = doc.id, userId = uid, movieId = movie.id.toLong(), movie = movie)).await()
    }

    suspend fun deleteFromFavorites(movie: MovieModel) = withContext(Dispatchers.IO) {
        // Removes every matching document, so duplicates from repeated adds are removed too.
        favouritesOf(movie.id).forEach { favourites.document(it.id).delete().await() }
    }

    suspend fun isMovieSaved(id: Int, adjaraId: Int): Boolean = withContext(Dispatchers.IO) {
        db.isMovieSaved(id)
    }

    suspend fun saveMovie(id: Int, adjaraId: Int, name: String, image: String, cover: String, isGeo: Boolean) =
        withContext(Dispatchers.IO) {
            db.insert(MovieEntity(id = id, adjaraId = adjaraId, name = name, cover = cover, isGeo = isGeo, image = image))
        }

    suspend fun unsaveMovie(id: Int, adjaraId: Int) = withContext(Dispatchers.IO) { db.delete(id) }

    suspend fun unsaveMovies() = withContext(Dispatchers.IO) { db.deleteAll() }

    suspend fun isReminderSet(id: Int, adjaraId: Int): Boolean = withContext(Dispatchers.IO) {
        reminderDao.isReminderSet(id, adjaraId)
    }

    suspend fun saveReminder(reminder: ReminderMovieEntity) = withContext(Dispatchers.IO) {
        reminderDao.saveReminder(reminder)
    }

    suspend fun deleteReminder(id: Int) = withContext(Dispatchers.IO) { reminderDao.deleteReminder(id) }
}
