/*
 * Hides or shows the soft keyboard for an activity through InputMethodManager.
 */
package ge.mov.mobile.core.util

import android.app.Activity
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hide(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        // With no focused view the window token passed is null.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun show(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles the keyboard's state rather than setting it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

}
