package ge.mov.mobile.data.local.entity

/**
 * Season and episode default to 1 when omitted; an explicit null is still accepted.
 */
data class ReminderMovieEntity(
    val id: Int?,
    val adjaraId: Int?,
    val lastSeason: Int? = 1,
    val lastEpisode: Int? = 1
)
