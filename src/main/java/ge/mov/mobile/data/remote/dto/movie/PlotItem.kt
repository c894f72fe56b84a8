/*
 * Holds one plot description with its language and flattens both strings into a Parcel in a fixed
 * order, description first.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class PlotItem(
    val description: String = "",
    val language: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(language)
    }
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PlotItem> {
        /**
         * Reads the two strings in the same order writeToParcel wrote them; !! throws if a null
         * string slot is read.
         */
        override fun createFromParcel(parcel: Parcel): PlotItem = PlotItem(
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<PlotItem?> = arrayOfNulls(size)
    }
}
