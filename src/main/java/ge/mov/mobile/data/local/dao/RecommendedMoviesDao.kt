/*
 * Room storage for recommended movies: a LiveData list, inserts that keep existing rows on
 * conflict, and a full clear.
 */
package ge.mov.mobile.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity

@Dao
interface RecommendedMoviesDao {

    @Query("SELECT * FROM recommended")
    fun retrieveAll(): LiveData<List<RecommendedMovieEntity>>

    /**
     * IGNORE skips items whose key already exists, so refreshing a stored item needs deleteAll
     * before save.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(item: RecommendedMovieEntity)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun save(list: List<RecommendedMovieEntity>)

    @Query("DELETE FROM recommended")
    suspend fun deleteAll()
}
