/*
 * Carries a list of PlotItem and parcels it as a count followed by each item written inline, so
 * reading must consume exactly that many items in sequence to stay aligned.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Plots(
    val data: List<PlotItem> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        // Each item writes its strings directly into the same parcel, with no per-item marker.
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plots> {
        override fun createFromParcel(parcel: Parcel): Plots {
            var size = parcel.readInt()
            val data = ArrayList<PlotItem>(size)

            // Counts down from the stored size, e.g. size 3 reads three items; zero or a negative
            // size reads none.
            while (size > 0) {
                val plotItem = PlotItem.createFromParcel(parcel)
                data.add(plotItem)
                --size
            }

            return Plots(data)
        }

        override fun newArray(size: Int): Array<Plots?> {
            return arrayOfNulls(size)
        }
    }
}
