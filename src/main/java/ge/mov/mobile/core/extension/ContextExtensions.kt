/*
 * Context, Activity and Fragment helpers for resolving colors, reading orientation, measuring the
 * display and deciding whether to show ads. Fragment versions hand off to the host activity or
 * context through require calls, so they throw unless the fragment is attached. Each screen
 * measurement reads fresh metrics from the default display.
 */
package ge.mov.mobile.core.extension

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.core.util.hasModerationPrivilege
import ge.mov.mobile.data.remote.dto.user.isMember
import kotlin.math.pow
import kotlin.math.sqrt

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Fragment.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

fun Fragment.getScreenSize(): Double = requireActivity().getScreenSize()
fun Fragment.getScreenRatio(): Float = requireActivity().getScreenRatio()

val Activity.isPortrait: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
val Fragment.isPortrait: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Activity.isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
val Fragment.isLandscape: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.showAds(): Boolean {
    val settings = PreferencesManager(context = this).UserSettings()
    val role = settings.role
    val membership = settings.membershipType

    // Ads show only when the stored role lacks moderation privilege and the stored membership type
    // does not count as a member.
    return !role.hasModerationPrivilege() && !isMember(membership)
}

fun Activity.getScreenSize(): Double {
    val displayMetrics = DisplayMetrics()
    val windowManager = this.windowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    // Pixels divided by dpi give inches. For example, 1080 px at 420 dpi is about 2.57.
    val widthInches = displayMetrics.widthPixels.toDouble() / displayMetrics.xdpi
    val heightInches = displayMetrics.heightPixels.toDouble() / displayMetrics.ydpi

    // The diagonal comes from Pythagoras: 2.57 by 5.71 inches gives about 6.26 inches.
    return sqrt(widthInches.pow(2) + heightInches.pow(2))
}

fun Activity.getScreenRatio(): Float {
    val displayMetrics = DisplayMetrics()
    val windowManager = this.windowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)

    val height = displayMetrics.heightPixels
    val width = displayMetrics.widthPixels

    // Height over width: a 1080 by 2340 portrait screen gives about 2.17, and landscape gives
    // below 1. Without the float conversion, integer division would cut 2.17 down to 2.
    return height.toFloat() / width
}
