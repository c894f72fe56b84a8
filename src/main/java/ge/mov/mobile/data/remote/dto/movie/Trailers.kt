/*
 * Wraps a movie's trailer list, which is empty by default, and @Parcelize generates the Parcel
 * code.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Trailers(
    val data: List<Trailer> = emptyList()
) : Parcelable
