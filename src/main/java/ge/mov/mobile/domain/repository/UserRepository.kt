/*
 * Reads and updates the signed-in user's profile in the Firestore "users" collection and keeps
 * Firebase Auth fields (email, photo) in step with it. Streaming methods emit loading first, then
 * success with the freshly read User or failure carrying the exception message, all on
 * Dispatchers.IO. Writes address the document named by the current user's uid, and profile edits
 * re-read that document so callers see the stored result. Avatar uploads go through
 * storageRepository before the URL is saved to both Auth and Firestore.
 */
package ge.mov.mobile.domain.repository

import android.util.Log
import androidx.core.net.toUri
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.MembershipType
import ge.mov.mobile.data.remote.dto.user.User
import java.io.InputStream
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

@Singleton
class UserRepository @Inject constructor(private val storageRepository: StorageRepository) :
    BaseRepository() {
    private val userStore by lazy {
        Firebase.firestore.collection("users")
    }

    /**
     * Each access starts a new Firestore read of the current user's document rather than returning
     * a cached snapshot.
     */
    val fireStoreUser get() = userStore.document(firebaseUser?.uid ?: "").get()

    fun getUser(userId: String): Flow<State<User>> = flow {
        emit(State.loading())
        emit(State.success(getUserById(userId)))
    }.catch {
        emit(State.failure<User>(it.message))
    }.flowOn(Dispatchers.IO)

    fun getProfile(): Flow<State<User>> = flow {
        emit(State.loading())
        // A referral code is created or looked up only for users whose email is verified;
        // unverified users get their profile without one.
        if (firebaseUser?.isEmailVerified == true) generateReferral()
        emit(State.success(getUserById(firebaseUser?.uid ?: "")))
    }.catch {
        emit(State.failure<User>(it.message))
    }.flowOn(Dispatchers.IO)

    suspend fun setActiveSubscription(id: Long?): Boolean {
        val currentUser = Firebase.auth.currentUser
        // Returns true only after the write completes; a failed update throws out of await instead
        // of returning false.
        userStore.document(currentUser?.uid ?: "").update("activeSubscriptionId", id).await()
        return true
    }

    suspend fun setMembershipType(type: MembershipType): Boolean {
        val currentUser = Firebase.auth.currentUser
        userStore.document(currentUser?.uid ?: "").update("membershipType", type).await()
        return true
    }

    suspend fun getActiveSubscriptionId(): Long? {
        val currentUser = fireStoreUser.await().toObject<User>()
        return currentUser?.activeSubscriptionId
    }

    suspend fun getUserById(userId: String): User? = withContext(Dispatchers.IO) {
        userStore.document(userId).get().await().toObject(User::class.java)
    }

    fun logout() {
        Firebase.auth.signOut()
    }

    fun updateUser(firstName: String, lastName: String, email: String): Flow<State<User>> {
        return flow {
            emit(State.loading())
            // Names are trimmed before saving, so "  Ann " is stored as "Ann".
            val hashMap = hashMapOf<String, Any>()
            hashMap["firstName"] = firstName.trim()
            hashMap["lastName"] = lastName.trim()

            // An email of only spaces trims to empty and is left out, so the stored email stays as
            // it was.
            if (email.trim().isNotEmpty()) {
                hashMap["email"] = email.trim()
                // Auth email changes before the Firestore write, so if Auth rejects it the catch
                // emits failure and the document is not touched.
                firebaseUser?.updateEmail(email.trim())?.await()
            }

            userStore.document(firebaseUser?.uid ?: "").update(hashMap.toMap()).await()
            emit(State.success(getUserById(firebaseUser?.uid ?: "")))
        }.catch {
            emit(State.failure<User>(it.message))
        }.flowOn(Dispatchers.IO)
    }

    fun updateUser(
        firstName: String,
        lastName: String,
        email: String,
        avatar: InputStream
    ): Flow<State<User>> {
        return flow {
            emit(State.loading())
            val hashMap = hashMapOf<String, Any>()
            // The upload finishes first so its returned URL can feed both the Auth photo and the
            // "avatar" field.
            val strAvatar = storageRepository.uploadAvatar(avatar)
            hashMap["avatar"] = strAvatar.trim()
            hashMap["firstName"] = firstName.trim()
            hashMap["lastName"] = lastName.trim()

            firebaseUser?.updateProfile(
                UserProfileChangeRequest.Builder().setPhotoUri(strAvatar.toUri()).build()
            )?.await()

            if (email.trim().isNotEmpty()) {
                hashMap["email"] = email.trim()
                firebaseUser?.updateEmail(email.trim())?.await()
            }

            userStore.document(firebaseUser?.uid ?: "").update(hashMap.toMap()).await()
            emit(State.success(getUserById(firebaseUser?.uid ?: "")))
        }.catch {
            emit(State.failure<User>(it.message))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the user's existing code when one is stored; otherwise saves and returns a new UUID.
     * A new code is drawn and checked against all users before the existing code is even
     * consulted.
     */
    suspend fun generateReferral(): String? {
        val ref = userStore.document(firebaseUser?.uid ?: "")
        val currentCode = ref.get().await().toObject<User>()?.referral
        val code = UUID.randomUUID().toString().trim()

        // Retry with a fresh code if another user already owns this one
        val similarCodeUser = userStore.whereEqualTo("referral", code).get().await()
        if (!similarCodeUser.isEmpty) return generateReferral()

        if (!currentCode.isNullOrEmpty()) return currentCode

        ref.update("referral", code).await()
        return code
    }

    suspend fun sendVerificationEmail(): Boolean {
        return try {
            // With no signed-in user, or one already verified, nothing is sent and the result is
            // still true.
            if (firebaseUser?.isEmailVerified == false) firebaseUser?.sendEmailVerification()?.await()
            true
        } catch (err: Exception) {
            Log.d("UserRepository", err.message ?: "Error while sending verification email.")
            false
        }
    }

    suspend fun setLastOpenTime() = withContext(Dispatchers.IO) {
        val currentTime = System.currentTimeMillis()
        // Requires a signed-in user; the !! throws otherwise. The push token step runs only after
        // the timestamp write succeeds.
        userStore.document(firebaseUser!!.uid).update("lastOpenTime", currentTime).await()
        trySendPushToken()
    }
}
