/*
 * Wraps a list of Country values for Android parcelling: writeToParcel writes a count and then
 * each country, and CREATOR reads the count and rebuilds that many countries in order.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Countries(
    val data: List<Country> = emptyList(),
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many Country records to read; an empty
        // list writes only a zero.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Countries> {
            override fun createFromParcel(parcel: Parcel): Countries {
                val countriesSize = parcel.readInt()
                val countries = mutableListOf<Country>()

                for (i in 0 until countriesSize) {
                    countries.add(Country.CREATOR.createFromParcel(parcel))
                }

                return Countries(countries)
            }

            override fun newArray(size: Int): Array<Countries?> {
                return arrayOfNulls(size)
            }
        }
    }
}
