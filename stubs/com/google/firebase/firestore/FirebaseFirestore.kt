// Stand-in for firebase-firestore's FirebaseFirestore (with its settings, snapshot listener types and exception):
// an in-memory document store for this process.
// Seeded at start from the JSON file named by the system property "firestore.seed", else from the
// classpath resource firestore_seed.json if there is one. Seed format (loadSeed):
//   { "<collection>": { "<document id>": { "<field>": <value>, ..., "__collections__": { <same shape> } } } }
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore private constructor() {

    /**
     * Settings can be replaced at any time and are never read, so persistence and SSL change
     * nothing; the library throws once the instance has been used.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    private val lock = Any()
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()
    private val listeners = CopyOnWriteArrayList<Registration>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    /** Adds the documents of a seed file (format at the top of this file) to the store. */
    private fun loadSeed(input: InputStream) {
        seedCollections(JSONObject(input.bufferedReader().use { it.readText() }), "")
    }

    internal fun newId() = UUID.randomUUID().toString().replace("-", "").take(20)

    internal fun read(path: String, id: String): Map<String, Any?>? = synchronized(lock) { collections[path]?.get(id) }

    internal fun documents(path: String): List<DocumentSnapshot> = synchronized(lock) {
        collections[path]?.map { DocumentSnapshot(it.key, it.value) }.orEmpty()
    }

    /** Replaces the document, or deletes it when [data] is null. */
    internal fun write(path: String, id: String, data: Map<String, Any?>?) {
        synchronized(lock) {
            if (data == null) collections[path]?.remove(id) else collections.getOrPut(path) { TreeMap() }[id] = data
        }
        notifyListeners(path)
    }

    internal fun update(path: String, id: String, changes: Map<String, Any?>): Task<Void> {
        synchronized(lock) {
            val old = collections[path]?.get(id)
                ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $path/$id"))
            // A dotted field name becomes one literal key here; the library reads it as a path
            // into nested maps.
            collections.getValue(path)[id] =
                old + changes.mapValues { (field, value) -> if (value is FieldValue) value.applyTo(old[field]) else Mapper.toStore(value) }
        }
        notifyListeners(path)
        return Tasks.forResult(null)
    }

    internal fun listen(query: Query, listener: EventListener<QuerySnapshot>): ListenerRegistration =
        Registration(query, listener).also {
            listeners += it
            it.deliver(query.run())
        }

    private fun notifyListeners(path: String) =
        listeners.filter { it.query.path == path }.forEach { it.deliver(it.query.run()) }

    private inner class Registration(val query: Query, val listener: EventListener<QuerySnapshot>) : ListenerRegistration {
        override fun remove() {
            listeners.remove(this)
        }

        // Callbacks run on the main thread, as the callers touch views from them.
        fun deliver(snapshot: QuerySnapshot) {
            // On the main thread the listener runs at once, inside the write or
            // addSnapshotListener call; the library always posts its events.
            if (Looper.myLooper() == Looper.getMainLooper()) listener.onEvent(snapshot, null)
            else mainHandler.post { if (this in listeners) listener.onEvent(snapshot, null) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun seedCollections(json: JSONObject, parent: String) {
        for (name in json.keys()) {
            val path = if (parent.isEmpty()) name else "$parent/$name"
            val docs = json.getJSONObject(name)
            for (id in docs.keys()) {
                val doc = docs.getJSONObject(id)
                doc.optJSONObject(SUB_COLLECTIONS)?.let { seedCollections(it, "$path/$id") }
                doc.remove(SUB_COLLECTIONS)
                write(path, id, fromJson(doc) as Map<String, Any?>)
            }
        }
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        else -> Mapper.toStore(value)
    }

    companion object {
        private const val SUB_COLLECTIONS = "__collections__"

        private val shared by lazy {
            FirebaseFirestore().apply {
                (System.getProperty("firestore.seed")?.let { File(it).inputStream() }
                    ?: FirebaseFirestore::class.java.getResourceAsStream("/firestore_seed.json"))?.let { loadSeed(it) }
            }
        }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean, val isSslEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled = true
        var isSslEnabled = true
        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled, isSslEnabled)
    }
}

/**
 * Only a message is carried; the library's exception also has a code such as NOT_FOUND, which here
 * shows only in the message text.
 */
class FirebaseFirestoreException(message: String) : Exception(message)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

interface ListenerRegistration {
    fun remove()
}
