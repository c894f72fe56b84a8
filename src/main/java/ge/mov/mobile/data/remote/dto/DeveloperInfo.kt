/*
 * Holds the developer's photo, email and social links; each may be null.
 */
package ge.mov.mobile.data.remote.dto

data class DeveloperInfo(
    val photo: String? = null,
    val email: String? = null,
    val social: List<Social>? = null
)
