/*
 * Defines the Room table "recommended", whose rows are built from remote Data DTOs by fromDto.
 * fromDto flattens the nested posters, covers, plots and IMDb rating into nullable columns, and
 * the description property picks the text by language whenever it is read.
 */
package ge.mov.mobile.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import ge.mov.mobile.Viux
import ge.mov.mobile.data.remote.dto.basic.Data

@Entity(tableName = "recommended")
data class RecommendedMovieEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val adjaraId: Int?,
    val poster: String?,
    val cover: String?,
    val primaryName: String?,
    val secondaryName: String?,
    val originalName: String?,
    val primaryDescription: String?,
    val secondaryDescription: String?,
    val originalDescription: String?,
    val imdbRating: Double?,
    val voters: Int?,
    val year: Int?,
    val isSeries: Boolean?,
    val isGeo: Boolean?,
) {
    companion object {
        /**
         * The DTO's id is copied into the key, so Room generates one only when it is null. Each
         * description takes the first plot with a matching language, or null if no plot matches.
         */
        fun fromDto(item: Data): RecommendedMovieEntity {
            return RecommendedMovieEntity(
                id = item.id,
                adjaraId = item.adjaraId,
                poster = item.posters?.data?._240,
                cover = item.covers?.data?._1050,
                primaryName = item.primaryName,
                secondaryName = item.secondaryName,
                originalName = item.originalName,
                primaryDescription = item.plots?.data?.find { it.language == "GEO" }?.description,
                secondaryDescription = item.plots?.data?.find { it.language == "ENG" }?.description,
                originalDescription = item.plots?.data?.find { it.language == "ENG" }?.description,
                imdbRating = item.rating?.imdb?.score,
                voters = item.rating?.imdb?.voters,
                year = item.year,
                isSeries = item.isSeries,
                isGeo = item.isGeo
            )
        }
    }

    // Picks the description matching the app language, falling back to the
    // other language's description and finally to the secondary name.
    val description: String get() {
        // The language is read on every access, so the result follows a language change without
        // rewriting the row.
        val code = Viux.language.code
        if (code == "GEO" && !primaryDescription.isNullOrEmpty())
            return primaryDescription
        // For example, with code "ENG" and an empty secondaryDescription, this returns
        // primaryDescription, or "" if that is null.
        if (code != "GEO" && secondaryDescription.isNullOrEmpty())
            return primaryDescription ?: ""
        // This is reached for GEO when primaryDescription is empty, or for any other code when
        // secondaryDescription is present.
        return if (secondaryDescription.isNullOrEmpty()) secondaryName ?: "" else secondaryDescription
    }

}
