/*
 * Room queries over the movie table. It offers paged, full, limited and LiveData reads, inserts
 * that keep existing rows on conflict, and deletes and existence checks keyed by mainId.
 */
package ge.mov.mobile.data.local.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ge.mov.mobile.data.local.entity.MovieEntity

@Dao
interface MovieDao {
    @Query("SELECT * FROM movie")
    fun getAllPaged(): PagingSource<Int, MovieEntity>

    @Query("SELECT * FROM movie")
    suspend fun getAllMovies(): List<MovieEntity>


    @Query("DELETE FROM movie")
    suspend fun deleteAll()

    @Query("DELETE FROM movie WHERE mainId = :id")
    suspend fun delete(id: Int)

    /**
     * Yields true when at least one row has this mainId; an empty table gives false.
     */
    @Query("SELECT COUNT(*) > 0 FROM movie WHERE mainId = :id")
    suspend fun isMovieSaved(id: Int): Boolean

    /**
     * Without an argument it returns at most 10 rows in no defined order, and it re-emits as the
     * table changes.
     */
    @Query("SELECT * FROM movie LIMIT :limit")
    fun getAllLiveData(limit: Int = 10): LiveData<List<MovieEntity>>

    @Query("SELECT * FROM movie LIMIT :limit")
    suspend fun getMovies(limit: Int): List<MovieEntity>

    /**
     * IGNORE keeps the row already stored when a key clashes, so inserting it again does not
     * refresh its data.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(movies: List<MovieEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(movie: MovieEntity)

    /**
     * Looks up by the id column, not by mainId as the delete and existence checks do; returns null
     * when absent.
     */
    @Query("SELECT * FROM movie WHERE id = :id")
    suspend fun getMovie(id: Long): MovieEntity?

    @Query("SELECT COUNT(*) FROM movie")
    suspend fun getSavedMoviesCount(): Int
}
