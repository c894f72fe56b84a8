/*
 * Requests and checks runtime permissions for external storage and audio recording from an
 * Activity, choosing the permission set by device API level. The request functions only ask.
 * Results arrive through the Activity's permission result callback under the given requestCode,
 * after which the is...Granted checks report the current state.
 */
package ge.mov.mobile.core.extension

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat

// Storage Permission
fun Activity.requestStoragePermission(requestCode: Int) {
    // Only API 23 to 29 asks for READ and WRITE alone. Below 23 neither branch runs, because those
    // permissions are granted at install there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestCode
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // From API 30, MANAGE_EXTERNAL_STORAGE is added to the same request.
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ), requestCode
        )
    }
}

/**
 * True when READ and WRITE are granted, or on API 33+ without them. On API 30+, all-files access
 * (MANAGE_EXTERNAL_STORAGE, a special access that checkSelfPermission never reports) to the shared
 * storage must also be allowed.
 */
fun Activity.isStorageGranted(): Boolean {
    // Example: on API 33 with all-files access allowed, the first group is true from the API check
    // alone, and the second is true from isExternalStorageManager. The result is therefore true
    // even with READ denied.
    return ((ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED) && ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) && (((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
}

// RecordAudio Permission
fun Activity.askRecordAudioPermission(requestCode: Int) {
    // Below API 23 nothing is requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        requestPermissions(
            arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), requestCode
        )
    }
}

fun Activity.isRecordAudioGranted(): Boolean {
    return (ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED)
}
