/*
 * One subtitle track: its language and its url, both empty by default.
 */
package ge.mov.mobile.data.remote.dto.Series

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Subtitle(
    val lang: String = "",
    val url: String = ""
) : Parcelable, Serializable
