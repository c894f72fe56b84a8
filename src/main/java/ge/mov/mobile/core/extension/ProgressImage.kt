package ge.mov.mobile.core.extension

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import coil.load

/**
 * Shows progress until the image has loaded or failed.
 */
fun ImageView.loadWithProgressBar(progress: View, url: String?) {
    progress.isVisible = true
    load(url) {
        listener(
            onError = { _, _ -> progress.isVisible = false },
            onSuccess = { _, _ -> progress.isVisible = false }
        )
    }
}
