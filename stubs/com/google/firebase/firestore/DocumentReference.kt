// Stand-in for firebase-firestore's DocumentReference: reads and writes one document of the in-memory store.
// Writes complete at once; update of a missing document fails with NOT_FOUND, as the callers expect.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    fun collection(collectionPath: String) = CollectionReference(firestore, "${this.collectionPath}/$id/$collectionPath")

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(collectionPath, id)))

    @Suppress("UNCHECKED_CAST")
    fun set(data: Any): Task<Void> {
        firestore.write(collectionPath, id, Mapper.toStore(data) as Map<String, Any?>)
        return Tasks.forResult(null)
    }

    fun update(field: String, value: Any?): Task<Void> = update(mapOf(field to value))

    fun update(data: Map<String, Any?>): Task<Void> = firestore.update(collectionPath, id, data)

    fun delete(): Task<Void> {
        firestore.write(collectionPath, id, null)
        return Tasks.forResult(null)
    }
}
