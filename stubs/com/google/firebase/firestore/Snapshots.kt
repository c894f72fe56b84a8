// Stand-in for firebase-firestore's DocumentSnapshot and QuerySnapshot: fixed copies of stored documents,
// mapped onto the callers' classes by toObject/toObjects.
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {

    internal fun has(field: String) = data?.containsKey(field) == true

    fun get(field: String): Any? = data?.get(field)

    fun getBoolean(field: String) = get(field) as? Boolean

    /** Null when the document does not exist. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { Mapper.toObject(it, valueType) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {

    val isEmpty get() = documents.isEmpty()

    fun size() = documents.size

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }

    override fun iterator() = documents.iterator()
}
