package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcelable
import ge.mov.mobile.data.remote.dto.basic.Data
import kotlinx.parcelize.Parcelize

/**
 * The full details of one movie or series: the fields of Data plus seasons, trailers and
 * countries.
 */
@Parcelize
data class MovieModel(
    val id: Int = 0,
    val adjaraId: Int = 0,
    val primaryName: String = "",
    val secondaryName: String = "",
    val originalName: String = "",
    val primaryDescription: String? = "",
    val secondaryDescription: String? = "",
    val plots: Plots? = Plots(),
    val posters: Posters = Posters(),
    val genres: Genres = Genres(),
    val adult: Boolean = false,
    val rating: Rating = Rating(),
    val covers: Covers = Covers(),
    val languages: Languages = Languages(),
    val year: Int = 0,
    val duration: Int = 0,
    val watchCount: Int = 0,
    val lastSeries: LastUpdatedSeriesData? = null,
    val seasons: Seasons = Seasons(),
    val trailers: Trailers = Trailers(),
    val countries: Countries = Countries()
) : Parcelable {

    val isSeries: Boolean get() = Data.fromMovieModel(this).isSeries

    val isGeo: Boolean get() = Data.fromMovieModel(this).isGeo

    val movieDuration: String get() = Data.fromMovieModel(this).movieDuration

    /**
     * The plot in the given language, else the first plot, else the description of that language.
     */
    fun getDescriptionByLanguage(code: String?): String =
        plots?.data?.firstOrNull { it.language == code }?.description
            ?: plots?.data?.firstOrNull()?.description
            ?: (if (code == "GEO" && !primaryDescription.isNullOrEmpty()) primaryDescription else secondaryDescription)
            ?: ""

    companion object {
        fun empty() = MovieModel()
    }
}
