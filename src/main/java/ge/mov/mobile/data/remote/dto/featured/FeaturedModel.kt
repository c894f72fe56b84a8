/*
 * Describes one featured title with its ids, four name variants, covers, posters, rating, year,
 * watch count and languages, and tells whether any language has the code GEO.
 */
package ge.mov.mobile.data.remote.dto.featured

import ge.mov.mobile.data.remote.dto.movie.Covers
import ge.mov.mobile.data.remote.dto.movie.Languages
import ge.mov.mobile.data.remote.dto.movie.Posters
import ge.mov.mobile.data.remote.dto.movie.Rating

data class FeaturedModel(
    val id: Int,
    val adjaraId: Int,
    val primaryName: String,
    val secondaryName: String,
    val tertiaryName: String,
    val originalName: String,
    val covers: Covers,
    val rating: Rating,
    val year: Int,
    val languages:Languages = Languages(listOf()),
    val watchCount:Int,
    val posters:Posters
){
    /**
     * Scans languages.data and returns true as soon as one code equals "GEO" exactly, since the
     * match is case-sensitive.
     */
    fun isGeo():Boolean{
        return languages.data.any { it.code == "GEO" }
    }
}
