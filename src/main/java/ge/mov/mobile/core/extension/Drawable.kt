/*
 * Three ways to get a drawable by resource id. The Fragment forms call requireContext, which
 * throws when the fragment isn't attached.
 */
package ge.mov.mobile.core.extension

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun drawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

/**
 * On the JVM both Fragment forms compile to drawable(Fragment, int), so this one is renamed to
 * avoid the clash.
 */
@JvmName("drawableOf")
fun drawable(fragment: Fragment, @DrawableRes id: Int): Drawable? = drawable(fragment.requireContext(), id)

fun Fragment.drawable(@DrawableRes id: Int): Drawable? = drawable(requireContext(), id)
