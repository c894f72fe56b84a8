/*
 * Holds a list of languages that can travel in a Parcel as a typed list or through Java
 * serialization.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import ge.mov.mobile.data.remote.dto.Language
import java.io.Serializable

data class Languages(
    val data: List<Language> = emptyList()
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Languages> {
        /**
         * The !! throws if the parcel held a null list, but writeToParcel never writes one because
         * data is non-null.
         */
        override fun createFromParcel(parcel: Parcel): Languages = Languages(parcel.createTypedArrayList(Language)!!)

        override fun newArray(size: Int): Array<Languages?> = arrayOfNulls(size)
    }
}
