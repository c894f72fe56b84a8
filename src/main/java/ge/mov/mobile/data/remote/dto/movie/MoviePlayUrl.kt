/*
 * Holds the address for playing one movie file, and url stays null when the address is absent.
 */
package ge.mov.mobile.data.remote.dto.movie

data class MoviePlayUrl(
    val url: String? = null
)
