/*
 * Downloads an update APK from the URL in saved state and reports progress through LiveData. It
 * first reads the server's content length, then clears any earlier file and runs the copy and a
 * polling loop side by side. The loop compares the file's growing size with that length every half
 * second, and the returned job ends when both finish.
 */
package ge.mov.mobile.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils

class UpdateViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val updateUrl = savedStateHandle.get<String>("update_url")
    val updateProgress = MutableLiveData<Int>()
    val progressLabel = MutableLiveData<String>()

    init {
        updateProgress.postValue(0)
    }

    fun startDownloadUpdate(dir: File): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val urlConnection = withContext(Dispatchers.IO) { URL(updateUrl).openConnection() }

            // contentLength is in bytes, so this value is in kilobytes and is divided by 1024
            // again below to get megabytes.
            val expectedFileSize: Double = urlConnection.contentLength / 1024.0
            (urlConnection as? HttpURLConnection)?.disconnect()

            // The file name is fixed, so each call replaces the previous download in dir.
            val file = File(dir, "viux.apk")
            if (file.exists()) file.delete()

            var progress = 0
            // Download and progress reporting run side by side
            val download = async {
                FileUtils.copyURLToFile(URL(updateUrl), file)
            }
            awaitAll(
                download,
                async {
                    while (true) {
                        val fileSize = file.length() / 1024.0 / 1024.0
                        val expectedSize = expectedFileSize / 1024.0
                        // For example, 5 MB written of 20 MB expected gives 25.
                        progress = ((fileSize / expectedSize) * 100).toInt()

                        updateProgress.postValue(progress)
                        progressLabel.postValue("%.2f / %.2fMB".format(fileSize, expectedSize))
                        delay(500)
                        Log.d(
                            "UpdateViewModel",
                            "Progress:  $fileSize/$expectedSize MB  -  $progress%"
                        )
                        // The loop stops at exactly 100 percent or once the copy coroutine has
                        // completed, checked after each half-second wait.
                        if (progress == 100 || download.isCompleted) {
                            break
                        }
                    }
                }
            )
        }
    }
}
