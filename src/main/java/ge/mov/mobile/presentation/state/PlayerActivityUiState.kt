/*
 * Describes what a player screen shows: title, stream source, start time, subtitle URL,
 * neighbouring episodes, and the language, quality and subtitle options.
 */
package ge.mov.mobile.presentation.state

import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.data.remote.dto.Series.Subtitle

/**
 * No field has a default, so every value must be given; the nullable fields accept null when a
 * value is absent.
 */
data class PlayerActivityUiState(
    var title: String?,
    var source: String?,
    var time : Long,
    var isSeries : Boolean,
    var subtitleUrl : String?,
    var nextEpisode : Episode?,
    var previousEpisode : Episode?,
    var languages : List<String>,
    var qualities : List<String>,
    var subtitles: List<Subtitle>
)
