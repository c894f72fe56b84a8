/*
 * Builds a Retrofit client for RemoteSettingsAPI once, on first use, and calls its settings
 * endpoint while blocking the calling thread. The base URL comes from a system property, with a
 * fixed default.
 */
package ge.mov.mobile.core.util

import ge.mov.mobile.data.remote.dto.RemoteSettings
import ge.mov.mobile.data.remote.service.RemoteSettingsAPI
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RemoteSettingsUtil {

    private val retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("viux.remote_settings.url", "https://remote-settings.example/")!!)
            .build()
            .create(RemoteSettingsAPI::class.java)
    }

    fun getRemoteSettings(): Response<RemoteSettings> {
        return runBlocking {
            retrofit.getRemoteSettings()
        }
    }
}
