package ge.mov.mobile.core.extension

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * The extra 0.5 pushes the result up one step: 10dp at density 2.625 is 26.25, giving 27 instead
 * of 26.
 */
fun Int.dpToPx(context: Context): Int = (toFloat() * context.resources.displayMetrics.density + 0.5f).roundToInt()

val Number.dpToPx: Int
    get() = (toFloat() * displayMetrics.density).roundToInt()
