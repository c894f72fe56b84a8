/*
 * Groups the lists a movies screen shows: top entries, genres, languages and countries.
 */
package ge.mov.mobile.presentation.state

import android.os.Parcelable
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.data.remote.dto.movie.Genre
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole state can be put into a Bundle and read
 * back.
 */
@Parcelize
data class MoviesFragmentUiState(
    var top: List<Data>,
    var categories: List<Genre>,
    var languages: List<Language>,
    var countries: List<Country>
) : Parcelable
