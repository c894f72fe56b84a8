package ge.mov.mobile.presentation

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, where the view models post their state, until [done] holds. */
fun waitFor(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    error("The state did not arrive")
}
