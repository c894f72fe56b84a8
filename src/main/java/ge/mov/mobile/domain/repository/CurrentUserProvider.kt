/*
 * Reads the signed-in Firebase user anew on each call, giving null when nobody is signed in.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

private val currentUserProvider: () -> FirebaseUser? = { Firebase.auth.currentUser }
