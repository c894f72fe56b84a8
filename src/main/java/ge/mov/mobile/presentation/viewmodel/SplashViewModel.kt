/*
 * Serves the splash screen: it reports whether a Firebase user is signed in and, once init is
 * called, turns on analytics tagged with that user's id and records the last open time. Nothing
 * runs at construction, and for a signed-out user init changes nothing.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Check if the user is authenticated.
     *
     * @return Boolean
     */
    fun isAuthenticated() = Firebase.auth.currentUser != null

    /**
     * The screen must call this explicitly, since the class has no init block.
     */
    fun init() {
        updateUserData()
    }

    /**
     * Update user's last open time.
     *
     * @return Job
     */
    private fun updateLastOpenTime() = viewModelScope.launch(Dispatchers.IO) {
        userRepository.setLastOpenTime()
    }


    /**
     * Update user data.
     *
     * @return Job
     */
    private fun updateUserData() = viewModelScope.launch(Dispatchers.IO) {
        val user = Firebase.auth.currentUser

        // Analytics and the last-open write happen only for a signed-in user.
        if (user != null) {
            Firebase.analytics.setAnalyticsCollectionEnabled(true)
            Firebase.analytics.setUserId(user.uid)
            Firebase.analytics.setUserProperty("fsid", user.uid)

            // Update the last open time
            updateLastOpenTime()
        }
    }
}
