/*
 * A language with two display names; name() picks one by app language, and Parcelable is written
 * by hand.
 */
package ge.mov.mobile.data.remote.dto

import android.os.Parcel
import android.os.Parcelable
import ge.mov.mobile.Viux

data class Language(
    val code: String = "",
    val primaryName: String = "",
    val primaryNameTurned: String = "",
    val secondaryName: String = primaryNameTurned
) : Parcelable {

    /**
     * With Viux.language.code "GEO" this returns primaryName; otherwise it returns secondaryName,
     * which defaults to primaryNameTurned.
     */
    fun name(): String = if (Viux.language.code == "GEO") primaryName else secondaryName

    /**
     * The write order must match createFromParcel's read order. secondaryName is written, so its
     * default isn't reapplied on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(primaryName)
        parcel.writeString(primaryNameTurned)
        parcel.writeString(secondaryName)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives Language the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language = Language(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Language?> = arrayOfNulls(size)
    }
}
