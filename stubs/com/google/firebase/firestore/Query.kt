// Stand-in for firebase-firestore's Query and CollectionReference: equality filters, ordering, startAfter and
// limit, evaluated over the documents in the in-memory store at the time of each get or change.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val after: DocumentSnapshot? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?) = copy(filters = filters + (field to Mapper.toStore(value)))

    fun orderBy(field: String, direction: Direction) = copy(orders = orders + (field to direction))

    fun limit(limit: Long) = copy(limit = limit)

    fun startAfter(snapshot: DocumentSnapshot) = copy(after = snapshot)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = firestore.listen(this, listener)

    private fun copy(
        filters: List<Pair<String, Any?>> = this.filters,
        orders: List<Pair<String, Direction>> = this.orders,
        limit: Long? = this.limit,
        after: DocumentSnapshot? = this.after,
    ) = Query(firestore, path, filters, orders, limit, after)

    internal fun run(): QuerySnapshot {
        // A document lacking a filtered or ordered field is not in the result.
        var docs = firestore.documents(path).filter { doc ->
            filters.all { (field, value) -> doc.has(field) && same(doc.get(field), value) } && orders.all { doc.has(it.first) }
        }.sortedWith(order)
        after?.let { cursor -> docs = docs.filter { order.compare(it, cursor) > 0 } }
        limit?.let { docs = docs.take(it.toInt()) }
        return QuerySnapshot(docs)
    }

    // Ties are broken by document id, in the direction of the last ordering.
    private val order = Comparator<DocumentSnapshot> { a, b ->
        for ((field, direction) in orders) {
            val c = compareStored(a.get(field), b.get(field))
            if (c != 0) return@Comparator if (direction == Direction.DESCENDING) -c else c
        }
        a.id.compareTo(b.id).let { if (orders.lastOrNull()?.second == Direction.DESCENDING) -it else it }
    }

    private fun same(a: Any?, b: Any?) =
        if (a is Number && b is Number) compareStored(a, b) == 0 else a == b

    // Values of different kinds sort null, booleans, numbers, strings, lists, maps.
    private fun compareStored(a: Any?, b: Any?): Int {
        fun rank(v: Any?) = when (v) { null -> 0; is Boolean -> 1; is Number -> 2; is String -> 3; is List<*> -> 4; else -> 5 }
        if (rank(a) != rank(b)) return rank(a).compareTo(rank(b))
        return when (a) {
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val other = b as List<*>
                a.zip(other).map { (x, y) -> compareStored(x, y) }.firstOrNull { it != 0 } ?: a.size.compareTo(other.size)
            }
            else -> 0
        }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {

    /** A reference under a new generated id; nothing is written. */
    fun document() = document(firestore.newId())

    fun document(documentPath: String): DocumentReference {
        require(documentPath.isNotEmpty() && '/' !in documentPath) { "Invalid document reference: '$path/$documentPath'" }
        return DocumentReference(firestore, path, documentPath)
    }
}
