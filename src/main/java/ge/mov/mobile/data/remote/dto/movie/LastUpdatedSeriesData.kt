/*
 * Wraps an optional newest season and episode so they can pass through a Parcel or Java
 * serialization, and writeToParcel and CREATOR must agree on the layout of a flag followed by a
 * value.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class LastUpdatedSeriesData(
    val data: LastUpdatedSeries? = null
) : Parcelable, Serializable {

    /**
     * Each of the two numbers goes with a 1/0 presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(data?.season, data?.episode).forEach {
            parcel.writeInt(if (it == null) 0 else 1)
            if (it != null) parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LastUpdatedSeriesData> {
        override fun createFromParcel(parcel: Parcel): LastUpdatedSeriesData {
            // For example, season 3 with no episode is written as 1, 3, 0 and read back the same
            // way, while a null data comes back as LastUpdatedSeries(null, null) rather than null.
            val season = if (parcel.readInt() == 0) null else parcel.readInt()
            val episode = if (parcel.readInt() == 0) null else parcel.readInt()
            return LastUpdatedSeriesData(LastUpdatedSeries(season, episode))
        }

        override fun newArray(size: Int): Array<LastUpdatedSeriesData?> = arrayOfNulls(size)
    }
}
