/*
 * Holds a country's id and three names, and writes them to a Parcel as one int followed by three
 * strings, which CREATOR reads back in the same order.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int = 0,
    val primaryName: String = "",
    val secondaryName: String = "",
    val tertiaryName: String = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(primaryName)
        parcel.writeString(secondaryName)
        parcel.writeString(tertiaryName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country {
                // The reads must follow the exact order of writeToParcel. Each !! throws if the
                // parcel holds a null string here, and writeToParcel never writes one because its
                // fields are non-null.
                return Country(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
