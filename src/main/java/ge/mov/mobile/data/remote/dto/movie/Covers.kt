/*
 * Wraps a single CoversData so that covers can be passed as Serializable or through a Parcel, with
 * parcelling handed entirely to CoversData.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Covers(
    val data: CoversData = CoversData("", "", "", "", "")
) : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No wrapper fields are written, so createFromParcel reads the data back through
        // CoversData.CREATOR alone.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Covers> {
            override fun createFromParcel(parcel: Parcel): Covers {
                return Covers(CoversData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Covers?> {
                return arrayOfNulls(size)
            }
        }
    }
}
