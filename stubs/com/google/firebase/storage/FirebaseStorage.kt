// Stand-in for firebase-storage's FirebaseStorage, StorageReference, UploadTask snapshot and metadata:
// uploads are stored as files under the app's files dir (storage/<path>); downloadUrl is the file's URI.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

class FirebaseStorage private constructor() {

    val reference get() = StorageReference("")

    companion object {
        private val instance = FirebaseStorage()

        @JvmStatic
        fun getInstance() = instance
    }
}

class StorageReference internal constructor(private val path: String) {

    /**
     * pathString is appended as given; the library normalizes slashes, dropping leading, trailing
     * and doubled ones.
     */
    fun child(pathString: String) = StorageReference(if (path.isEmpty()) pathString else "$path/$pathString")

    val downloadUrl: Task<Uri>
        get() = file().let {
            if (it.isFile) Tasks.forResult(Uri.fromFile(it)) else Tasks.forException(FileNotFoundException("Object does not exist: $path"))
        }

    fun putBytes(bytes: ByteArray) = store { it.writeBytes(bytes) }

    fun putFile(uri: Uri) = store { file ->
        val input = app().contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }

    /**
     * The copy runs on the calling thread and the task is already complete on return; the library
     * uploads in the background.
     */
    private fun store(write: (File) -> Unit): Task<UploadTask.TaskSnapshot> = try {
        file().also { it.parentFile?.mkdirs() }.let(write)
        Tasks.forResult(UploadTask.TaskSnapshot(StorageMetadata(this)))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun file() = File(File(app().filesDir, "storage"), path)

    // The running application, found without a Context from the callers.
    private fun app() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
}

class StorageMetadata internal constructor(val reference: StorageReference?)

class UploadTask private constructor() {
    class TaskSnapshot internal constructor(val metadata: StorageMetadata?)
}
