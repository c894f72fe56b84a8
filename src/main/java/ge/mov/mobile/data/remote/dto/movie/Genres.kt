/*
 * Holds a list of genres that can be written into a Parcel as a typed list and rebuilt by CREATOR,
 * or sent through Java serialization.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Genres(
    val data: List<Genre> = emptyList()
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Genres> {
        override fun createFromParcel(parcel: Parcel): Genres = Genres(parcel.createTypedArrayList(Genre)!!)

        override fun newArray(size: Int): Array<Genres?> = arrayOfNulls(size)
    }
}
