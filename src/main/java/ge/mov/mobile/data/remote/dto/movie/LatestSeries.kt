package ge.mov.mobile.data.remote.dto.movie

import ge.mov.mobile.data.remote.dto.basic.BasicMovie

/**
 * Groups of recently updated series, newest group first.
 */
data class LatestSeries(
    val data: List<Group>? = null
) {
    data class Group(
        val movies: BasicMovie = BasicMovie()
    )
}
