/*
 * Holds one trailer's name and file address, and @Parcelize generates its Parcel code.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trailer(
    val name: String = "",
    val fileUrl: String = ""
) : Parcelable
