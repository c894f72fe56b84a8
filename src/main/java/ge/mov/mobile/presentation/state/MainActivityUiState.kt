/*
 * Holds the home screen's content as one value: featured items, the movie, top and series lists,
 * and genres.
 */
package ge.mov.mobile.presentation.state

import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.featured.FeaturedModel
import ge.mov.mobile.data.remote.dto.movie.Genre

data class MainActivityUiState(
    var featured: List<FeaturedModel>,
    var movies: List<Data>,
    var top: List<Data>,
    var series: List<Data>,
    var genres: List<Genre>
)
