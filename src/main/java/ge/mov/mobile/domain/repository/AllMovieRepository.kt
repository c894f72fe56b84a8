/*
 * Wraps APIService for the catalogue: suspend lookups for top-rated titles, genres, languages and
 * countries, plus a paged, filtered movie list exposed as LiveData. A missing response body
 * becomes an empty list or an empty Countries, except in loadLanguages, which returns null.
 */
package ge.mov.mobile.domain.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import ge.mov.mobile.data.remote.dto.Language
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.Countries
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.data.remote.service.APIService
import javax.inject.Inject

/**
 * The catalogue. A genre id below 0 stands for all genres.
 */
class AllMovieRepository @Inject constructor(private val api: APIService) {

    suspend fun getPopular(type: String, limit: Int): List<Data> =
        api.getMovies(type = type, perPage = limit, sort = "-imdb_rating").body()?.data.orEmpty()

    suspend fun getGenres(): List<Genre> = api.getGenres().body()?.data.orEmpty()

    suspend fun loadLanguages(): List<Language>? = api.getLanguages().body()?.data

    suspend fun getCountries(): Countries = api.getCountries().body() ?: Countries()

    fun loadMovies(
        type: String,
        genres: List<Int>,
        language: String,
        yearFrom: Int,
        yearTo: Int,
        sort: String,
        countries: List<Country>?
    ): LiveData<PagingData<Data>> = Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) {
        // The factory runs for each new paging source, and every page request repeats the same
        // filters. Negative genre ids are dropped: [3, -1, 7] sends "3,7", while [-1] sends null,
        // meaning no genre filter. A null or empty country list also sends null.
        MoviePagingSource { page ->
            api.getMovies(
                type = type,
                page = page,
                sort = sort,
                genres = genres.filter { it >= 0 }.joinToString(",").ifEmpty { null },
                language = language,
                yearFrom = yearFrom,
                yearTo = yearTo,
                countries = countries?.joinToString(",") { it.id.toString() }?.ifEmpty { null }
            ).body()?.data.orEmpty()
        }
    }.liveData
}
