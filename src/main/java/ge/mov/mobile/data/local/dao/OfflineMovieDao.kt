/*
 * Room access to the offline table. It has a Flow list and count that re-emit on change, a paged
 * source, a plain full read, upserting saves, and deletes by entity or by mainId.
 */
package ge.mov.mobile.data.local.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface OfflineMovieDao {
    @Query("SELECT * FROM offline")
    fun getAll(): Flow<List<OfflineMovieEntity>>


    @Query("SELECT * FROM offline")
    fun getAllPaged(): PagingSource<Int, OfflineMovieEntity>


    @Query("SELECT COUNT(*) FROM offline")
    fun getCount(): Flow<Int>

    /**
     * This is neither suspend nor observable, so Room runs it on the caller's thread.
     */
    @Query("SELECT * FROM offline")
    fun getAbsolutelyAll(): List<OfflineMovieEntity>

    /**
     * REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(m: OfflineMovieEntity)

    /**
     * Room matches each given entity to a row by its primary key.
     */
    @Delete
    suspend fun delete(ms: List<OfflineMovieEntity>)

    @Query("DELETE FROM offline WHERE mainId = :ms")
    suspend fun deleteByIds(ms: Int)

    @Delete
    suspend fun delete(m: OfflineMovieEntity)
}
