/*
 * Reads the latest version code, download URL and urgency flag from Firebase Remote Config and
 * sends the user to UpdateActivity when the remote code exceeds 193. checkForUpdate fetches and
 * activates values first, then acts only if the fetch succeeded and an update exists. Urgent
 * updates replace the current screen at once. Otherwise the user sees a dismissible alert, and
 * declining stores the time so the alert stays hidden for 75 minutes. The init block sets a
 * 300-second minimum fetch interval and starts an early fetch, so the getters read whatever values
 * are currently active.
 */
package ge.mov.mobile.core.util

import android.app.Activity
import android.content.Intent
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import ge.mov.mobile.R
import ge.mov.mobile.core.extension.alert
import ge.mov.mobile.ui.UpdateActivity

class AppUpdateHelper(
    private val activity: Activity
) {
    private val remoteConfig = Firebase.remoteConfig
    private val configSettings = remoteConfigSettings {
        minimumFetchIntervalInSeconds = 300
    }
    val prefs = PreferencesManager(activity).AppSettings()

    companion object {
        const val KEY_LATEST_APP_VERSION = "android_latest_version_code"
        const val KEY_LATEST_UPDATE_URL = "android_latest_version_file_url"
        const val KEY_IS_UPDATE_URGENT = "android_is_urgent_update"
    }

    init {
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnSuccessListener { }
    }

    fun isUpdateAvailable(): Boolean {
        val latestAppVersion = remoteConfig.getLong(KEY_LATEST_APP_VERSION).toInt()
        // A missing key reads as 0 from Remote Config, which gives no update.
        return latestAppVersion > 193
    }

    fun isUpdateUrgent(): Boolean {
        return remoteConfig.getBoolean(KEY_IS_UPDATE_URGENT)
    }

    fun getFileDownloadUrl(): String {
        return remoteConfig.getString(KEY_LATEST_UPDATE_URL)
    }

    fun checkForUpdate() {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful && isUpdateAvailable()) {
                    val updateIntent = Intent(activity, UpdateActivity::class.java).apply {
                        putExtra("update_url", getFileDownloadUrl())
                        // NEW_TASK with CLEAR_TASK empties the current task, so the update screen
                        // becomes its only activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                    if (isUpdateUrgent()) {
                        activity.startActivity(updateIntent)
                        // Finishing stops the user from going back to the screen that required the
                        // urgent update.
                        activity.finish()
                    } else {
                        val currentTime = System.currentTimeMillis()
                        val cooldownPeriod = 75L * 60L * 1000L // 75 წუთი მილიწამებში

                        val lastRejectionTime = prefs.updateRejectTime

                        // Example: a rejection 60 minutes ago gives 3,600,000 ms, below the
                        // 4,500,000 ms cooldown, so no alert is shown; after 75 minutes it shows
                        // again.
                        if (currentTime - lastRejectionTime >= cooldownPeriod) {
                            activity.alert(
                                title = activity.getString(R.string.update_available),
                                message = activity.getString(R.string.update_available_message),
                                positiveButton = activity.getString(R.string.update_now),
                                negativeButton = activity.getString(R.string.not_now),
                                onPositive = { activity.startActivity(updateIntent) },
                                onNegative = {
                                    // შევინახოთ განახლების უარყოფის დრო PreferencesManager-ში
                                    prefs.updateRejectTime = System.currentTimeMillis() // ვიღებთ მიმდინარე დროს
                                }
                            )
                        }
                    }
                }
            }
    }
}
