/*
 * Loads the home screen data in one flow, serves paged search results, and reads the signed-in
 * user's favourites from Firestore. retrieveAll can first refresh the stored region from
 * IPAddressService. It then makes its API calls one after another and emits a single
 * MainActivityUiState; an exception in any call skips the rest and becomes a failure state.
 * Through BaseRepository it also has firebaseUser and the push-token helper.
 */
package ge.mov.mobile.domain.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.FavouriteMovie
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.data.remote.service.IPAddressService
import ge.mov.mobile.presentation.state.MainActivityUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class MainRepository @Inject constructor(
    private val api: APIService,
    private val db: MovieDao,
    private val subscriptionDao: SubscriptionDao,
    private val ipService: IPAddressService,
    private val prefs: PreferencesManager
) : BaseRepository() {

    /**
     * The home screen: featured (when hasSlides), new movies, top rated, new series and (unless
     * withoutGenres) genres; checkIp refreshes the cached country once it is two hours old.
     */
    fun retrieveAll(withoutGenres: Boolean, hasSlides: Boolean, checkIp: Boolean): Flow<State<MainActivityUiState>> = flow {
        emit(State.loading())
        if (checkIp && prefs.UserSettings().shouldUpdateRegion) {
            // A null body or a null countryCode stores "XX" as the region.
            prefs.UserSettings().region = ipService.getMyIp().body()?.countryCode ?: "XX"
        }
        // Up to five requests run in sequence: featured only when hasSlides, and genres only when
        // withoutGenres is false. Each missing body becomes an empty list.
        val featured = if (hasSlides) api.getFeatured().body()?.data.orEmpty() else emptyList()
        emit(
            State.success(
                MainActivityUiState(
                    featured = featured,
                    movies = api.getMovies(type = "movie", sort = "-upload_date").body()?.data.orEmpty(),
                    top = api.getMovies(type = "movie", sort = "-imdb_rating").body()?.data.orEmpty(),
                    series = api.getMovies(type = "series", sort = "-upload_date").body()?.data.orEmpty(),
                    genres = if (withoutGenres) emptyList() else api.getGenres().body()?.data.orEmpty()
                )
            )
        )
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    fun search(keyword: String): LiveData<PagingData<Data>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
            // Each new paging source reuses the same keyword and starts fetching from page 1.
            MoviePagingSource { page -> api.search(keyword, page).body()?.data.orEmpty() }
        }.liveData

    /**
     * The signed-in user's favourites, newest first; none when signed out.
     */
    suspend fun fetchFavorites(): List<FavouriteMovie> = withContext(Dispatchers.IO) {
        val uid = firebaseUser?.uid ?: return@withContext emptyList()
        // Only documents whose userId matches are read; toObjects maps each one to FavouriteMovie.
        Firebase.firestore.collection("favourites").whereEqualTo("userId", uid)
            .orderBy("savedAt", Query.Direction.DESCENDING).get().await().toObjects(FavouriteMovie::class.java)
    }
}
