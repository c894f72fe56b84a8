// Stand-in for firebase-auth's FirebaseUser and UserProfileChangeRequest: the signed-in account's members the app calls.
// No verification mail can be followed here, so isEmailVerified stays false.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String, email: String) {

    var email: String? = email
        internal set

    var photoUrl: Uri? = null
        private set

    val isEmailVerified get() = false

    fun updateEmail(email: String): Task<Void> = FirebaseAuth.getInstance().changeEmail(this, email)

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        request.photoUri?.let { photoUrl = it }
        return Tasks.forResult(null)
    }

    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)

    fun reload(): Task<Void> = Tasks.forResult(null)
}

class UserProfileChangeRequest private constructor(internal val photoUri: Uri?) {
    class Builder {
        private var photoUri: Uri? = null

        fun setPhotoUri(uri: Uri?) = apply { photoUri = uri }

        fun build() = UserProfileChangeRequest(photoUri)
    }
}
