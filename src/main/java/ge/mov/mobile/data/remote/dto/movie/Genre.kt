/*
 * Holds a genre's id and two names, writes them to a Parcel as an int followed by two strings, and
 * picks which name to show from the app language.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import ge.mov.mobile.Viux
import java.io.Serializable

data class Genre(
    val id: Int = 0,
    val primaryName: String = "",
    val secondaryName: String = "",
): Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(primaryName)
        parcel.writeString(secondaryName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Declared outside the constructor, so equals, hashCode, copy and parcelling ignore it, and a
     * parcelled Genre comes back unselected.
     */
    var isSelected = false

    /**
     * The code GEO selects primaryName, and any other code gives secondaryName.
     */
    fun name(): String = if (Viux.language.code == "GEO") primaryName else secondaryName
}
