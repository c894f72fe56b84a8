/*
 * Signs users up, in and out through Firebase Auth, and keeps a profile per user in the Firestore
 * users collection. remember copies the profile's role and membership into PreferencesManager.
 * Each sign-up, sign-in and reset call returns a cold Flow that emits loading, runs its Firebase
 * tasks one after another, then emits success. Any exception on the way is caught and emitted as a
 * failure carrying its message. signOut resets the stored role and membership to defaults and
 * clears the push token state, so trySendPushToken in BaseRepository sends a token again later.
 */
package ge.mov.mobile.domain.repository

import android.app.Activity
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.Role
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.data.remote.dto.user.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/**
 * Email and password or Google accounts; each account has its users/{uid} document, whose role and
 * membership are kept in the preferences while signed in.
 */
class AuthRepository @Inject constructor(private val preferencesManager: PreferencesManager) {
    private val userStore by lazy { Firebase.firestore.collection("users") }

    fun signUp(email: String, password: String, firstName: String, lastName: String, birthDate: Long?): Flow<State<User>> = flow {
        emit(State.loading())
        // A null user here throws, and like any failed task this ends in a failure state.
        val account = Firebase.auth.createUserWithEmailAndPassword(email.trim(), password).await().user!!
        val user = User(id = account.uid, email = account.email, firstName = firstName.trim(), lastName = lastName.trim(), birthDate = birthDate)
        // The profile is written before the verification mail is sent. If sending fails, the
        // account and document already exist but the flow still emits a failure.
        userStore.document(account.uid).set(user).await()
        account.sendEmailVerification().await()
        remember(user)
        emit(State.success(user))
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    fun signIn(email: String, password: String): Flow<State<User>> = flow {
        emit(State.loading())
        val account = Firebase.auth.signInWithEmailAndPassword(email.trim(), password).await().user!!
        // With no profile document, toObject returns null and remember stores the USER and FREE
        // defaults.
        val user = userStore.document(account.uid).get().await().toObject(User::class.java)
        remember(user)
        emit(State.success(user))
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    /** Google sign-in; the first one also writes the users/{uid} document. */
    fun signInWithGoogle(activity: Activity): Flow<State<User>> = flow {
        emit(State.loading())
        val google = OAuthProvider.newBuilder("google.com").build()
        // Unlike the other flows, this one has no flowOn, so it runs in the collector's context.
        val account = Firebase.auth.startActivityForSignInWithProvider(activity, google).await().user!!
        val document = userStore.document(account.uid)
        val user = document.get().await().toObject(User::class.java)
            ?: User(id = account.uid, email = account.email).also { document.set(it).await() }
        remember(user)
        emit(State.success(user))
    }.catch { emit(State.failure(it.message)) }

    fun resetPassword(email: String): Flow<State<Boolean>> = flow {
        emit(State.loading())
        Firebase.auth.sendPasswordResetEmail(email.trim()).await()
        emit(State.success(true))
    }.catch { emit(State.failure(it.message)) }.flowOn(Dispatchers.IO)

    fun signOut() {
        Firebase.auth.signOut()
        remember(null)
        preferencesManager.FirebaseSettings().apply {
            pushToken = null
            isPushTokenSent = false
        }
    }

    private fun remember(user: User?) = preferencesManager.UserSettings().apply {
        role = user?.role ?: Role.USER
        membershipType = user?.membershipType ?: MembershipType.FREE
    }
}
