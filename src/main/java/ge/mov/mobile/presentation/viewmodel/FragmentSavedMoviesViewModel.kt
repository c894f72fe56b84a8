/*
 * Syncs the signed-in user's saved movies from Firestore into local storage and exposes the local
 * list. Construction starts the sync, which runs on the IO dispatcher and saves each document
 * through the repository before posting the DAO's list to movies.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.domain.repository.MovieRepository

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class FragmentSavedMoviesViewModel @Inject constructor(
    private val movieRepository: MovieRepository,
    private val db: MovieDao
) : ViewModel() {


    /**
     * Read once at construction, so a later sign-in or sign-out is not seen here; null skips the
     * remote sync.
     */
    private val fuser = Firebase.auth.currentUser

    private val _movies = MutableLiveData<List<MovieEntity>>()
    val movies: LiveData<List<MovieEntity>> = _movies

    init {
        getAllSavedMovies()
    }

    // Copies the user's saved movies from Firestore into the local store, then publishes the local list
    fun getAllSavedMovies() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            try {
            if (fuser != null) {
                val querySnapshot = Firebase.firestore
                    .collection("users")
                    .document(fuser.uid)
                    .collection("saved")
                    .get()
                    .await()
                querySnapshot.toObjects(MovieEntity::class.java).forEach {
                    // Null name, image and cover become empty strings and null isGeo becomes
                    // false.
                    movieRepository.saveMovie(
                        it.id,
                        it.adjaraId,
                        it.name ?: "",
                        it.image ?: "",
                        it.cover ?: "",
                        it.isGeo ?: false
                    )
                }
            }
            } catch (e: Exception) {
                // Rethrowing cancellation lets viewModelScope stop the work; other errors fall
                // through to the local read.
                if (e is CancellationException) throw e
            }
            // postValue is used because this runs off the main thread.
            _movies.postValue(db.getAllMovies())
        }
    }
}
