/*
 * Holds a single poster string deserialized from the JSON key "240" and parcels it as one string.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Poster(
    @SerializedName("240")
    val _240: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_240)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Poster> {
        override fun createFromParcel(parcel: Parcel): Poster {
            return Poster(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Poster?> {
            return arrayOfNulls(size)
        }
    }
}
