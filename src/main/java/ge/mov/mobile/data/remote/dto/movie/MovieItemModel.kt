/*
 * Wraps one MovieModel under a data field as a response envelope.
 */
package ge.mov.mobile.data.remote.dto.movie

data class MovieItemModel (
    val data: MovieModel
)
