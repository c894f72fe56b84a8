/*
 * Carries a list of Season and parcels it as a size prefix followed by each Season's fields
 * inline, the same layout Plots uses.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Seasons(val data: List<Season> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Seasons> {
        override fun createFromParcel(parcel: Parcel): Seasons {
            val size = parcel.readInt()
            val data = ArrayList<Season>(size)
            // Reads exactly size seasons; a size of 0 yields an empty list, while a mismatched
            // count would misalign every later read.
            repeat(size) {
                data += Season.createFromParcel(parcel)
            }
            return Seasons(data)
        }

        override fun newArray(size: Int): Array<Seasons?> {
            return arrayOfNulls(size)
        }
    }
}
