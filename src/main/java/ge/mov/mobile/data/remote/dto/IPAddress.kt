/*
 * Holds only a nullable country code, which the JSON may omit.
 */
package ge.mov.mobile.data.remote.dto

data class IPAddress(
    val countryCode: String? = null
)
