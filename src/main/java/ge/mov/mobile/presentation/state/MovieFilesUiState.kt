/*
 * Mutable state for a files screen: the selected season and its episodes, a saved season, episode
 * and time, a series flag, and loading, success and error fields.
 */
package ge.mov.mobile.presentation.state

import ge.mov.mobile.data.remote.dto.Series.Episode

data class MovieFilesUiState(
    var season: Int = -1,
    var episodes: List<Episode> = emptyList(),
    var subscribedSeason: Int = 0,
    var subscribedEpisode: Int = 0,
    var subscribedTime: Long = 0,
    var isSeries: Boolean = false,

    var isLoading: Boolean = false,
    var isSuccess: Boolean = false,
    var error: String? = null
)
