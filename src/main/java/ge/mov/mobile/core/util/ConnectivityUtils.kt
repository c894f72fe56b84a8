/*
 * Two small checks: whether Firebase Auth has a signed-in user, and whether airplane mode is on,
 * treating a missing setting as off.
 */
package ge.mov.mobile.core.util

import android.content.Context
import android.provider.Settings
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

fun isLoggedIn(): Boolean {
    return Firebase.auth.currentUser != null
}

fun Context.isAirplaneModeOn(): Boolean {
    return Settings.System.getInt(
        contentResolver,
        Settings.Global.AIRPLANE_MODE_ON, 0
    ) != 0
}
