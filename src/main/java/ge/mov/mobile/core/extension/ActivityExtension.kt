/*
 * Lets an activity draw its content under transparent status and navigation bars by changing
 * window flags and system UI visibility through a private helper that sets or clears flag bits.
 */
package ge.mov.mobile.core.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Make Both Status Bar and Navigation Bar Transparent
 */
fun Activity.transparentStatusAndNavigation() {
    setWindowFlag(bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, on = true, activity = this)
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // The translucent flag is cleared again because the window ignores the status bar color set
    // below while that flag is on.
    setWindowFlag(bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, on = false, activity = this)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

private fun setWindowFlag(bits: Int, on: Boolean, activity: Activity) {
    val win = activity.window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        // Clears only the given bits, so flags 0x0C with bits 0x04 become 0x08.
        winParams.flags = winParams.flags and bits.inv()
    }
    win.attributes = winParams
}
