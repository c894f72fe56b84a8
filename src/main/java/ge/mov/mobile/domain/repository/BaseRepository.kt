package ge.mov.mobile.domain.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import ge.mov.mobile.core.util.PreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * preferences is set by field injection after the subclass constructor has run.
 */
abstract class BaseRepository {
    @Inject
    lateinit var preferences: PreferencesManager

    val firebaseUser: FirebaseUser?
        get() = Firebase.auth.currentUser

    /**
     * Stores this device's push token on the signed-in user's document once; a failure leaves it
     * unsent for the next try.
     */
    suspend fun trySendPushToken() {
        val settings = preferences.FirebaseSettings()
        val uid = firebaseUser?.uid ?: return
        if (settings.isPushTokenSent) return
        try {
            val token = settings.pushToken ?: Firebase.messaging.token.await()
            Firebase.firestore.collection("users").document(uid).update("fcmToken", token).await()
            settings.pushToken = token
            settings.isPushTokenSent = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
