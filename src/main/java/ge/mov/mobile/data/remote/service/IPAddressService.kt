/*
 * Fetches the server root and parses the reply into IPAddress.
 */
package ge.mov.mobile.data.remote.service

import ge.mov.mobile.data.remote.dto.IPAddress
import retrofit2.Response
import retrofit2.http.GET

interface IPAddressService {

    @GET("/")
    suspend fun getMyIp(): Response<IPAddress>
}
