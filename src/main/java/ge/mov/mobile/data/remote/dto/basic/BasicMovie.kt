package ge.mov.mobile.data.remote.dto.basic

/**
 * One page of a movie list.
 */
data class BasicMovie(
    val data: List<Data> = emptyList()
)
