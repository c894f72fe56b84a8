/*
 * Holds a title's detail screen content: the movie, similar titles, cast, saved flag, and the
 * subscribed season and episode.
 */
package ge.mov.mobile.presentation.state

import ge.mov.mobile.data.remote.dto.Series.PersonModel
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.MovieModel

data class MovieDetailsUiState(
    var movie: MovieModel,
    var similar: List<Data>,
    var cast: List<PersonModel>,
    var isSaved: Boolean,
    var subscribedSeason: Int,
    var subscribedEpisode: Int
)
