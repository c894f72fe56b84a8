/*
 * Returns, on each call, a reference to the default Firestore instance's posts collection.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

private val postsStoreProvider: () -> CollectionReference = { Firebase.firestore.collection("posts") }
