/*
 * Remote settings, holding only the developer's details, which may be absent.
 */
package ge.mov.mobile.data.remote.dto

data class RemoteSettings(
    val developer: DeveloperInfo? = null
)
