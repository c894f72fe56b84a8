/*
 * Cover image URLs in five widths, read by Gson and parcelled by hand so that Episode can carry
 * them. Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing
 * from the JSON stay empty strings.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cover image in five widths; the JSON keys are the widths, as with Poster.
 */
data class CoversData(
    @SerializedName("1050")
    val _1050: String = "",
    @SerializedName("510")
    val _510: String = "",
    @SerializedName("367")
    val _367: String = "",
    @SerializedName("240")
    val _240: String = "",
    @SerializedName("145")
    val _145: String = ""
) : Parcelable, Serializable {

    /**
     * Writes the five widths largest first; createFromParcel reads them back in the same order, so
     * both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_1050)
        parcel.writeString(_510)
        parcel.writeString(_367)
        parcel.writeString(_240)
        parcel.writeString(_145)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CoversData> {
        /**
         * !! holds because writeToParcel writes only non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): CoversData = CoversData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CoversData?> = arrayOfNulls(size)
    }
}
