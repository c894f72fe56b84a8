/*
 * One episode of a series: its number, title, images and per-language files, able to travel as
 * either Parcelable or Serializable.
 */
package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import ge.mov.mobile.data.remote.dto.movie.CoversData
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Episode(
    val episode: Int = 0,
    val title: String = "",
    val poster: String = "",
    val covers: CoversData = CoversData(),
    val files: List<File> = emptyList()
) : Parcelable, Serializable {

    /**
     * The languages of this episode's files, each once, e.g. "GEO, ENG".
     */
    fun availableLanguagesInString(): String = files.map { it.lang }.distinct().joinToString(", ")
}
