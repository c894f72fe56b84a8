/*
 * Fetches remote settings JSON and developer details by numeric id.
 */
package ge.mov.mobile.data.remote.service

import ge.mov.mobile.data.remote.dto.DeveloperInfo
import ge.mov.mobile.data.remote.dto.RemoteSettings
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface RemoteSettingsAPI {

    @GET("master/remote_settings.json")
    suspend fun getRemoteSettings(): Response<RemoteSettings>

    /**
     * The leading slash resolves from the host root, unlike the settings path, e.g. id 7 gives
     * /developer/7.
     */
    @GET("/developer/{id}")
    suspend fun getDeveloper(@Path("id") id: Int): Response<DeveloperInfo>
}
