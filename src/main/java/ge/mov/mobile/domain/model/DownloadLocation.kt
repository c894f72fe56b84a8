package ge.mov.mobile.domain.model

import android.content.Context
import ge.mov.mobile.R

/**
 * LOCAL is the app's own files folder; DOWNLOADS is the device's public Downloads folder.
 */
enum class DownloadLocation {
    LOCAL,
    DOWNLOADS
}

fun DownloadLocation.getTitle(context: Context): String = context.getString(
    when (this) {
        DownloadLocation.LOCAL -> R.string.download_location_local
        DownloadLocation.DOWNLOADS -> R.string.download_location_downloads
    }
)
