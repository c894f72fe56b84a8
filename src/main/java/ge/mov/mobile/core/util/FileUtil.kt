/*
 * Copies the content behind a URI into a new file under patient_data in the app's external files
 * directory and returns its absolute path, or null. The extension is png when the URI string
 * contains "images" and mp4 otherwise. The file name is built from the current time in
 * milliseconds. The whole stream is read into memory before anything is written.
 */
package ge.mov.mobile.core.util

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object FileUtil {

    fun getPath(context: Context, contentUri: Uri?): String? {
        val path = File(getFilename(context, contentUri.toString().contains("images")))
        try {
            // createNewFile returns false when a file with that name already exists, for example
            // two calls in the same millisecond; then nothing is copied and null is returned.
            if (path.createNewFile()) {
                val inputStream = context.contentResolver.openInputStream(contentUri!!)
                val bytes = inputStream.use { getBytes(it) }
                val os: OutputStream = FileOutputStream(path)
                os.use { it.write(bytes) }
                return path.absolutePath
            }
        } catch (e: IOException) {
            // Any IOException is only printed, and the method falls through to return null.
            e.printStackTrace()
        }
        return null
    }

    private fun getBytes(inputStream: InputStream?): ByteArray {
        val byteBuffer = ByteArrayOutputStream()
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        var len: Int
        // A null stream reads as -1 at once, so the result is an empty array and an empty file is
        // written.
        while ((inputStream?.read(buffer) ?: -1).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        return byteBuffer.toByteArray()
    }

    private fun getFilename(context: Context, isImage: Boolean): String {
        val file: File? = context.getExternalFilesDir("")
        val dir = File(file, "patient_data")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + "/" + "IMG_" + System.currentTimeMillis() + "." + if (isImage) "png" else "mp4"
    }
}
