/*
 * Reads app switches and connection values from two Firebase sources: the general document in the
 * Firestore settings collection, and Remote Config. The Firestore read starts when the instance is
 * built, and later callers reuse it through the general getter. Each Remote Config getter fetches
 * and activates before reading its key, and blocks the calling thread with runBlocking until that
 * finishes.
 */
package ge.mov.mobile.core.util

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

class RemoteConfig {

    private val settings = Firebase.firestore.collection("settings")

    /**
     * The document read starts when the instance is built and starts again only after a failed
     * read. Every await below reuses the last successful result, so later Firestore changes are
     * not seen by this instance.
     */
    private var generalTask = settings.document("general")
        .get()

    /**
     * If the last read failed, a new read starts and is stored; a pending or successful task is
     * returned as is, so callers at the same time share one request.
     */
    private val general
        get() = generalTask.let {
            if (it.isComplete && !it.isSuccessful) settings.document("general").get().also { t -> generalTask = t } else it
        }

    private val remoteConfig = Firebase.remoteConfig

    private val configSettings = remoteConfigSettings {
        // Within 15 seconds of the last successful fetch, fetchAndActivate uses the cached values
        // rather than asking the server again.
        minimumFetchIntervalInSeconds = 15
    }

    init {
        // The returned task is not awaited, so a fetch made straight after construction may still
        // run before these settings apply.
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    suspend fun isAppEnabled(): Boolean {
        // A missing field or document gives null and so defaults to true, a non-Boolean value
        // throws ClassCastException, and a failed read throws from await.
        return (general.await().get("isAppEnabled") as Boolean?) ?: true
    }

    suspend fun isDiscussionsEnabled(): Boolean {
        return (general.await().get("isDiscussionsEnabled") as Boolean?) ?: true
    }

    fun fetchUserAgent(): String {
        return runBlocking {
            remoteConfig.fetchAndActivate().await()
            remoteConfig.getString("USER_AGENT")
        }
    }

    fun fetchBaseUrl(): String {
        return runBlocking {
            remoteConfig.fetchAndActivate().await()
            remoteConfig.getString("BASE_URL")
        }
    }

    fun isAdsEnabled(): Boolean {
        return runBlocking {
            remoteConfig.fetchAndActivate().await()
            remoteConfig.getBoolean("IS_ADS_ENABLED")
        }
    }

    fun adShowOnOpenCount(): Int {
        return runBlocking {
            remoteConfig.fetchAndActivate().await()
            // toInt keeps only the low 32 bits, so a value outside the Int range wraps.
            remoteConfig.getLong("SHOW_AD_ON_OPEN_COUNT").toInt()
        }
    }
}
