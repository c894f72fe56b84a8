/*
 * Describes one season of a movie by episode count, movie id, name and number, with movieId
 * defaulting to -1, and parcels the fields in declaration order.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Season(
    val episodesCount: Int = 0,
    val movieId: Long = -1,
    val name: String = "",
    val number: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(episodesCount)
        parcel.writeLong(movieId)
        parcel.writeString(name)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Renders only the number, e.g. season 3 becomes "3", so anything displaying a Season through
     * toString shows just that.
     */
    override fun toString(): String {
        return "$number"
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            // Argument order must match writeToParcel: int, long, string, int.
            return Season(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }
}
