/*
 * Holds one movie or series record, built from API models, saved-movie rows or subscription rows,
 * and passed between Android components as a Parcelable or Serializable. Its computed properties
 * choose a display name and description by the app's current language code, format the duration,
 * and decide whether the record is a series. writeToParcel and Creator.createFromParcel must stay
 * in step field by field. Each nullable nested object is preceded by an int flag, 0 for null and 1
 * for present.
 */
package ge.mov.mobile.data.remote.dto.basic

import android.os.Parcel
import android.os.Parcelable
import ge.mov.mobile.Viux
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.remote.dto.movie.Covers
import ge.mov.mobile.data.remote.dto.movie.CoversData
import ge.mov.mobile.data.remote.dto.movie.Genres
import ge.mov.mobile.data.remote.dto.movie.IMDB
import ge.mov.mobile.data.remote.dto.movie.Languages
import ge.mov.mobile.data.remote.dto.movie.LastUpdatedSeries
import ge.mov.mobile.data.remote.dto.movie.LastUpdatedSeriesData
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.movie.Plots
import ge.mov.mobile.data.remote.dto.movie.Poster
import ge.mov.mobile.data.remote.dto.movie.Posters
import ge.mov.mobile.data.remote.dto.movie.Rating
import java.io.Serializable

/**
 * Constructor parameter order matters, because fromMovieModel and Creator pass arguments by
 * position. viewTime defaults to the moment the object is built, and type defaults to "movie".
 */
data class Data(
    val id: Int = -1,
    val adjaraId: Int = -1,
    val primaryName: String = "",
    val secondaryName: String = "",
    val originalName: String = "",
    val primaryDescription: String? = "",
    val secondaryDescription: String? = "",
    val plots: Plots? = Plots(),
    val posters: Posters? = Posters(Poster()),
    val genres: Genres = Genres(emptyList()),
    val adult: Boolean = false,
    val rating: Rating? = Rating(IMDB()),
    val covers: Covers? = Covers(CoversData()),
    val languages: Languages = Languages(emptyList()),
    val year: Int = -1,
    val duration: Int = 0,
    val watchCount: Int = 0,
    var lastSeries: LastUpdatedSeriesData? = LastUpdatedSeriesData(LastUpdatedSeries()),
    var viewed: Boolean = false,
    var viewTime: Long = System.currentTimeMillis(),
    var poster: String? = null,
    var type: String = "movie"
) : Parcelable, Serializable {

    /**
     * For "GEO" it uses primaryName, falling back to secondaryName only when primaryName is empty.
     * For any other code it always uses secondaryName, and it never falls back to originalName.
     */
    val name: String get() = when (Viux.language.code == "GEO") {
        true -> {
            if (primaryName.isNotEmpty()) {
                primaryName
            } else {
                secondaryName
            }
        }

        false -> secondaryName
    }

    /**
     * Unlike name, this falls back to originalName when the chosen name is empty, and a null code
     * goes straight to originalName. For example, code "ENG" with an empty secondaryName returns
     * originalName.
     */
    fun getNameByLanguage(code: String?) = when (code) {
        null -> originalName

        "GEO" -> if (primaryName != "") primaryName else originalName

        else -> if (secondaryName != "") secondaryName else originalName

    }

    // Plot in the current language first, then the first plot, then the plain descriptions.
    val description: String
        get() {
            val code = Viux.language.code

            val data = plots?.data?.firstOrNull { it.language == code }
            if (data != null) {
                return data.description
            }

            // Reached only when no plot matches the current code, so a plot in any other language
            // is preferred over the primary and secondary descriptions.
            if (plots?.data?.isNotEmpty() == true) {
                return plots!!.data!!.first().description
            }

            // The trailing elvis turns a null description into "", so this getter never returns
            // null.
            return when (code) {
                "GEO" -> if (!this.primaryDescription.isNullOrEmpty()) {
                    primaryDescription
                } else secondaryDescription

                else -> secondaryDescription
            } ?: ""
        }

    val movieDuration: String
        get() {
            // The value is taken modulo 3600 and then divided by 60 for hours, and taken modulo 60
            // for minutes. For example, 135 gives 2 and 15, which formats as "02:15:00". The
            // seconds part is always ":00".
            val hours: Int = duration % 3600 / 60
            val min: Int = duration % 60
            return String.format("%02d", hours) + ":" + String.format("%02d", min) + ":00"
        }

    /**
     * True only when lastSeries, its data and its episode are all non-null. The default
     * LastUpdatedSeriesData therefore decides the result through its episode value.
     */
    val isSeries: Boolean get() {
        return lastSeries != null && lastSeries?.data != null
                && !(lastSeries?.data?.episode == null || lastSeries?.data?.episode?.toInt() == null)
    }

    val isGeo: Boolean get() {
        // Returns true on the first language entry whose code is "GEO". An empty languages list
        // gives false.
        for (lang in languages.data) {
            if (lang.code == "GEO") {
                return true
            }
        }
        return false
    }

    /**
     * Returns 0, which declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator.createFromParcel. Adding, removing or
     * reordering a field on one side without the other shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeInt(this.adjaraId)
        dest.writeString(this.primaryName)
        dest.writeString(this.secondaryName)
        dest.writeString(this.originalName)
        dest.writeString(this.primaryDescription)
        dest.writeString(this.secondaryDescription)
        // The flag lets the reader return null without consuming the nested object's bytes.
        // Creator checks the same 0 or 1 before calling Plots.CREATOR.
        if (this.plots == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.plots.writeToParcel(dest, flags)
        }
        if (this.posters == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.posters.writeToParcel(dest, flags)
        }
        // genres and languages are non-null, so they are written without a presence flag. The
        // reader likewise calls their CREATORs unconditionally.
        this.genres.writeToParcel(dest, flags)
        dest.writeInt(if (this.adult) 1 else 0)
        if (this.rating == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.rating.writeToParcel(dest, flags)
        }
        if (this.covers == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.covers.writeToParcel(dest, flags)
        }
        this.languages.writeToParcel(dest, flags)
        dest.writeInt(this.year)
        dest.writeInt(this.duration)
        dest.writeInt(this.watchCount)
        // lastSeries is a var, so the null check does not smart-cast it. That is why the write
        // below uses !!.
        if (this.lastSeries == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.lastSeries!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (this.viewed) 1 else 0)
        dest.writeLong(this.viewTime)
        // poster may be null, and writeString accepts null, so no flag is written for it.
        dest.writeString(this.poster)
        dest.writeString(this.type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()

        /**
         * A saved row has only one image and one name. The image fills the 240 poster and every
         * cover size, and the name fills all three name fields. A null image or name becomes "".
         */
        fun fromSavedMovieEntity(entity: MovieEntity): Data = Data(
            id = entity.id,
            adjaraId = entity.adjaraId,
            posters = Posters(
                data = Poster(
                    _240 = entity.image ?: ""
                )
            ),
            primaryName = entity.name ?: "",
            secondaryName = entity.name ?: "",
            originalName = entity.name ?: "",
            covers = Covers(
                CoversData(
                    _1050 = entity.image ?: "",
                    _510 = entity.image ?: "",
                    _367 = entity.image ?: "",
                    _240 = entity.image ?: "",
                    _145 = entity.image ?: ""
                )
            )
        )

        /** A continue-watching row: its names and poster, and adjaraId -1 when the row has none. */
        fun fromSubscription(entity: MovieSubscriptionEntity): Data = Data(
            id = entity.id,
            adjaraId = entity.adjaraId ?: -1,
            primaryName = entity.titleGeo.orEmpty(),
            secondaryName = entity.titleEn.orEmpty(),
            posters = Posters(Poster(entity.poster.orEmpty()))
        )

        /**
         * Arguments are positional and stop at lastSeries. As a result viewed is false, viewTime
         * is the current time, poster is null and type is "movie".
         */
        fun fromMovieModel(model: MovieModel): Data {
            return model.run {
                Data(
                    id,
                    adjaraId,
                    primaryName,
                    secondaryName,
                    originalName,
                    primaryDescription,
                    secondaryDescription,
                    plots,
                    posters,
                    genres,
                    adult,
                    rating,
                    covers,
                    languages,
                    year,
                    duration,
                    watchCount,
                    lastSeries
                )
            }
        }

    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Reads mirror writeToParcel exactly. The three names and type use readString()!!, so
            // a null read in those slots throws a NullPointerException instead of producing a
            // Data.
            return Data(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Plots.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Posters.CREATOR.createFromParcel(parcel),
                Genres.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Rating.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else Covers.CREATOR.createFromParcel(parcel),
                Languages.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) LastUpdatedSeriesData.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Supplies a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
