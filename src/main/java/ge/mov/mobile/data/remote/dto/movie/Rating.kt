/*
 * Holds an IMDB rating, defaulting to IMDB(0.0, 0), and parcels it by delegating entirely to
 * IMDB's own writer and creator, so its parcel layout is exactly IMDB's.
 */
package ge.mov.mobile.data.remote.dto.movie

import android.os.Parcel
import android.os.Parcelable

data class Rating(
    val imdb: IMDB = IMDB(0.0, 0)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imdb.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rating> {
        override fun createFromParcel(parcel: Parcel): Rating {
            // Relies on IMDB.CREATOR reading back precisely what imdb.writeToParcel wrote.
            return Rating(IMDB.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Rating?> {
            return arrayOfNulls(size)
        }
    }
}
