/*
 * One social link of the developer; its url may be null.
 */
package ge.mov.mobile.data.remote.dto

data class Social(
    val url: String? = null
)
