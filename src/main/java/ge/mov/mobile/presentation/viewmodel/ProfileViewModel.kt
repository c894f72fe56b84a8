/*
 * Holds profile screen state for the signed-in user. It exposes the profile as a State stream and
 * keeps a count of the user's posts. Both are loaded as soon as the view model is created. Profile
 * edits and email-verification requests write their results into that same stream, so the screen
 * watches one flow for loading, success and failure. Subscription email sync runs after profile
 * updates.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.BillingRepository
import ge.mov.mobile.domain.repository.MovieRepository
import ge.mov.mobile.domain.repository.PostRepository
import ge.mov.mobile.domain.repository.UserRepository
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val postRepository: PostRepository,
    private val movieRepository: MovieRepository,
    private val billingRepository: BillingRepository
) : ViewModel() {


    var isEditMode = false
    /**
     * Read once at construction, so later sign-in changes are not reflected in this value.
     */
    private val userId = Firebase.auth.currentUser?.uid

    private val _user: MutableStateFlow<State<User>> = MutableStateFlow(State.empty())
    val user: StateFlow<State<User>> = _user

    val postCount = MutableStateFlow(0)

    private val _viewedMovies = MutableStateFlow<State<List<Data>>>(State.empty())

    /**
     * Starts both loads on creation, so the screen needs no explicit first call.
     */
    init {
        loadUser()
        getPostsCount()
    }

    /**
     * Asks the repository for 7 viewed items and keeps only the newest emission.
     */
    fun getViewedMovies() = viewModelScope.launch(Dispatchers.IO) {
        movieRepository.getViewed(7).collectLatest {
            _viewedMovies.value = it
        }
    }

    private fun loadUser() = viewModelScope.launch(Dispatchers.IO) {
        // Reloads the account from Firebase before the profile is fetched; with no signed-in user
        // the safe calls skip the reload.
        Firebase.auth.currentUser?.reload()?.await()
        if (userId.isNullOrEmpty()) {
            _user.value = State.failure("მომხმარებელი ვერ მოიძებნა")
            return@launch
        }
        userRepository.getProfile().collectLatest {
            _user.emit(it)
        }
    }

    fun logout() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.logout()
    }

    fun updateProfile(
        firstName: String,
        lastName: String,
        email: String,
        avatar: InputStream? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Both branches forward every emission into _user; the avatar overload is used only when
        // an image stream is given.
        if (avatar == null) {
            userRepository.updateUser(firstName, lastName, email).collectLatest {
                _user.value = it
            }
        } else {
            userRepository.updateUser(firstName, lastName, email, avatar).collectLatest {
                _user.value = it
            }
        }
        // Runs only after the update flow completes, and only for a non-blank trimmed email.
        if (email.trim().isNotEmpty()) {
            billingRepository.updateSubscriptionEmail(email.trim())
        }
    }

    fun sendEmailVerification() = viewModelScope.launch(Dispatchers.IO) {
        _user.emit(State.loading())
        val isSent = userRepository.sendVerificationEmail()
        if (isSent) {
            // Joining keeps this job alive until the reloaded profile replaces the loading state.
            loadUser().join()
        } else {
            _user.emit(State.failure("შეცდომა. სცადეთ ახლიდან."))
        }
    }

    fun getPostsCount() = viewModelScope.launch(Dispatchers.IO) {
        val count = postRepository.getMyPostsCount()
        postCount.value = count
    }
}
