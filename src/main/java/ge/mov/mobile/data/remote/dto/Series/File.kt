package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The sources of one language: one per quality, with that language's subtitles.
 */
@Parcelize
data class File(
    val lang: String = "",
    val files: List<Source> = emptyList(),
    val subtitles: List<Subtitle> = emptyList()
) : Parcelable, Serializable {

    @Parcelize
    data class Source(
        val quality: String = "",
        val src: String = ""
    ) : Parcelable, Serializable
}
