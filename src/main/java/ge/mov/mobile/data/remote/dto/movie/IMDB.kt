/*
 * Holds a score and its voter count, which can pass through a Parcel or through Java
 * serialization.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class IMDB(
    val score: Double = 0.0,
    val voters: Int = 0
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(score)
        parcel.writeInt(voters)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<IMDB> {
        /**
         * Reads score and then voters, the order writeToParcel writes them, so any change must
         * keep both sides in step.
         */
        override fun createFromParcel(parcel: Parcel): IMDB = IMDB(parcel.readDouble(), parcel.readInt())

        override fun newArray(size: Int): Array<IMDB?> = arrayOfNulls(size)
    }
}
