/*
 * Declares the Retrofit endpoints for movie data as suspend functions that each return the raw
 * Response, so callers check the status and read the body themselves. Calls about one movie or
 * person put its id into the path. List calls such as getMovies and search page and filter through
 * query parameters. Retrofit leaves any null query value out of the URL.
 */
package ge.mov.mobile.data.remote.service

import ge.mov.mobile.data.remote.dto.Series.EpisodeFiles
import ge.mov.mobile.data.remote.dto.Series.Persons
import ge.mov.mobile.data.remote.dto.basic.BasicMovie
import ge.mov.mobile.data.remote.dto.featured.Featured
import ge.mov.mobile.data.remote.dto.movie.Countries
import ge.mov.mobile.data.remote.dto.movie.Genres
import ge.mov.mobile.data.remote.dto.movie.Languages
import ge.mov.mobile.data.remote.dto.movie.LatestSeries
import ge.mov.mobile.data.remote.dto.movie.MovieItemModel
import ge.mov.mobile.data.remote.dto.movie.MoviePlayUrl
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The movie API. type is "movie" or "series"; sort is a field name, "-" first for descending
 * (e.g. "-imdb_rating"); genres and countries are comma-joined ids.
 */
interface APIService {

    @GET("movies/{id}")
    suspend fun getMovie(@Path("id") id: Int): Response<MovieItemModel>

    /**
     * season fills the second path segment, and the reply holds that season's EpisodeFiles.
     */
    @GET("movies/{id}/seasons/{season}")
    suspend fun getMovieFile(@Path("id") id: Int, @Path("season") season: Int): Response<EpisodeFiles>

    /**
     * fileId is a Long while the movie id is an Int, and the reply's url may be null.
     */
    @GET("movies/{id}/files/{fileId}")
    suspend fun getMoviePlayUrl(@Path("id") id: Int, @Path("fileId") fileId: Long): Response<MoviePlayUrl>

    @GET("movies/{id}/similar")
    suspend fun getSimilar(@Path("id") id: Int): Response<BasicMovie>

    @GET("movies/{id}/persons")
    suspend fun getPersons(@Path("id") id: Int): Response<Persons>

    /**
     * Person ids are Long here, unlike the Int movie ids used above.
     */
    @GET("persons/{id}/movies")
    suspend fun getMoviesByPerson(@Path("id") id: Long): Response<BasicMovie>

    /**
     * Every call sends type, page and per_page; for example, getMovies(page = 2) asks for the
     * second page of 20 movies, and each null filter is dropped from the query.
     */
    @GET("movies")
    suspend fun getMovies(
        @Query("type") type: String = "movie",
        @Query("page") page: Int = 1,
        @Query("per_page") perPage: Int = 20,
        @Query("sort") sort: String? = null,
        @Query("genres") genres: String? = null,
        @Query("language") language: String? = null,
        @Query("year_from") yearFrom: Int? = null,
        @Query("year_to") yearTo: Int? = null,
        @Query("countries") countries: String? = null
    ): Response<BasicMovie>

    /**
     * A random era for recommendations: from yearTo to yearFrom years before this year.
     */
    @GET("movies/recommended")
    suspend fun getMoviesWithGenre(
        @Query("sort") orderForWeb: String,
        @Query("years_ago_from") yearFrom: Int,
        @Query("years_ago_to") yearTo: Int,
        @Query("genres") preferredGenres: String?,
        @Query("type") type: String = "movie"
    ): Response<BasicMovie>

    @GET("movies/featured")
    suspend fun getFeatured(): Response<Featured>

    @GET("series/latest")
    suspend fun getLatest(): Response<LatestSeries>

    /**
     * Pages like getMovies, starting at page 1, and Retrofit URL-encodes the keywords.
     */
    @GET("search")
    suspend fun search(@Query("keywords") keywords: String, @Query("page") page: Int = 1): Response<BasicMovie>

    /**
     * These lists supply the ids that getMovies takes comma-joined in its genres and countries
     * parameters.
     */
    @GET("genres")
    suspend fun getGenres(): Response<Genres>

    @GET("countries")
    suspend fun getCountries(): Response<Countries>

    @GET("languages")
    suspend fun getLanguages(): Response<Languages>
}
