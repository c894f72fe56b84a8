// Stand-in for firebase-config's FirebaseRemoteConfig and its settings: values come from a flat JSON object
// read by fetchAndActivate, from the file named by the system property "remoteconfig.file",
// else from the classpath resource remote_config.json. Unset keys read as "", false and 0.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException

class FirebaseRemoteConfig private constructor() {

    @Volatile
    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads the settings file and makes its values active; true when they changed. */
    fun fetchAndActivate(): Task<Boolean> = try {
        val input = System.getProperty("remoteconfig.file")?.let { File(it).inputStream() }
            ?: FirebaseRemoteConfig::class.java.getResourceAsStream("/remote_config.json")
            ?: throw FileNotFoundException("No remote_config.json on the classpath and no -Dremoteconfig.file")
        val json = JSONObject(input.bufferedReader().use { it.readText() })
        val fetched = json.keys().asSequence().associateWith { json.get(it).toString() }
        val changed = fetched != active
        active = fetched
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String) = active[key] ?: ""

    fun getBoolean(key: String) = getString(key).lowercase() in setOf("true", "1", "yes", "on")

    fun getLong(key: String) = getString(key).toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
