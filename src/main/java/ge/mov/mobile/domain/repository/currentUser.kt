/*
 * Returns the signed-in Firebase user, or null if signed out.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

fun currentUser() = Firebase.auth.currentUser
