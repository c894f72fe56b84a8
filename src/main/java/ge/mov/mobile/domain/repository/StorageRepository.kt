/*
 * Uploads images to Firebase Storage on the IO dispatcher and returns each one's download URL as a
 * string; avatars are first re-encoded as PNG and stored per signed-in user.
 */
package ge.mov.mobile.domain.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@Singleton
class StorageRepository @Inject constructor() {

    /**
     * Read on each access so it follows sign-in changes; falls back to an empty string when no
     * user is signed in.
     */
    private val uid get() = Firebase.auth.currentUser?.uid ?: ""
    private val storage by lazy { Firebase.storage }

    suspend fun upload(uri: Uri) = withContext(Dispatchers.IO) {
        storage.reference.child("images").child(UUID.randomUUID().toString())
            .putFile(uri).await().metadata?.reference?.downloadUrl?.await().toString()
    }

    suspend fun uploadAvatar(inputStream: InputStream) = withContext(Dispatchers.IO) {
        val bitmap = BitmapFactory.decodeStream(inputStream)
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality value of 12.
        bitmap.compress(Bitmap.CompressFormat.PNG, 12, stream)
        // Keyed by uid, so a new avatar overwrites the same user's previous one.
        val ref = storage.reference.child("avatar").child(uid)
        val uploadTask = ref.putBytes(stream.toByteArray()).await()
        uploadTask.metadata?.reference?.downloadUrl?.await().toString()
    }

}
