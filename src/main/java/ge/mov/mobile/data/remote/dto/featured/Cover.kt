/*
 * Holds two strings for one cover, a small and a large one.
 */
package ge.mov.mobile.data.remote.dto.featured

data class Cover(
    val small: String,
    val large: String
)
