/*
 * Wraps an optional Poster and parcels it behind an int presence flag: 1 followed by the poster's
 * fields, or 0 alone, so createFromParcel can restore null.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Posters(
    val data: Poster? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // data is a val, so this null check smart-casts it for the call below.
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Posters> {
        override fun createFromParcel(parcel: Parcel): Posters {
            return Posters(
                if (parcel.readInt() == 0) null
                else Poster.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Posters?> {
            return arrayOfNulls(size)
        }
    }
}
