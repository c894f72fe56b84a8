package ge.mov.mobile.core.extension

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * Rounds to the nearest pixel: 10dp at density 2.625 is 26.25, giving 26.
 */
fun Int.dpToPx(context: Context): Int = (toFloat() * context.resources.displayMetrics.density).roundToInt()

val Number.dpToPx: Int
    get() = (toFloat() * displayMetrics.density).roundToInt()
