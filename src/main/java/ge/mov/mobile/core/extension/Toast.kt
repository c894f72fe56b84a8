/*
 * Shows short toasts; the name toastIn avoids a JVM clash with the Context.toast extension.
 */
package ge.mov.mobile.core.extension

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

@JvmName("toastIn")
fun toast(context: Context, message: String) = context.toast(message)
