/*
 * Links a user to a saved movie, and savedAt defaults to the construction time.
 */
package ge.mov.mobile.data.remote.dto.movie

data class FavouriteMovie(
    var id: String = "",
    var userId: String = "",
    var movieId: Long = -1,
    var savedAt: Long = System.currentTimeMillis(),
    var movie: MovieModel = MovieModel.empty(),
)
