package ge.mov.mobile.data.remote.dto.movie

import java.io.Serializable

/**
 * The newest season and episode of a series; both stay null for a film.
 */
data class LastUpdatedSeries(
    val season: Int? = null,
    val episode: Int? = null
) : Serializable
