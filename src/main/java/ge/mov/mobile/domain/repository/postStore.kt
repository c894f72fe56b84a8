/*
 * Gives a reference to the Firestore posts collection on each call.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

fun postStore() = Firebase.firestore.collection("posts")
