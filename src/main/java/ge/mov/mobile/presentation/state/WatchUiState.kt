/*
 * Carries a permission flag, an optional video URL, season and episode numbers and a start offset,
 * and can travel either through a Parcel or through Java serialization.
 */
package ge.mov.mobile.presentation.state

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class WatchUiState(
    var isAllowed: Boolean = false,
    var videoUrl: String? = null,
    var season: Int = 0,
    var episode: Int = 0,
    var startFrom: Long = 0,
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isAllowed) 1 else 0)
        parcel.writeString(videoUrl)
        parcel.writeInt(season)
        parcel.writeInt(episode)
        parcel.writeLong(startFrom)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WatchUiState> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
         * would load values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): WatchUiState = WatchUiState(
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<WatchUiState?> = arrayOfNulls(size)
    }
}
