/*
 * Room access to the subscription table. It has a LiveData of the newest entries for continue
 * watching, lookups and existence checks by mainId, upserting saves, updates, and a bulk reset of
 * state.
 */
package ge.mov.mobile.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity

@Dao
interface SubscriptionDao {
    /**
     * Skips rows with state -1 and by default returns at most 15, newest createdAtMillis first.
     */
    @Query("SELECT * FROM subscription WHERE state <> -1 ORDER BY createdAtMillis DESC LIMIT :limit")
    fun getContinueWatching(limit: Int = 15): LiveData<List<MovieSubscriptionEntity>>

    /**
     * Turns every state of 1 into 0 and leaves other values, including -1, as they are; for
     * example, states 1, 0, -1 become 0, 0, -1.
     */
    @Query("UPDATE subscription SET state = CASE WHEN state = 1 THEN 0 ELSE state END")
    suspend fun clearPositionStates()


    /**
     * Returns null when no row has this mainId.
     */
    @Query("SELECT * FROM subscription WHERE mainId = :id")
    suspend fun get(id: Int): MovieSubscriptionEntity?


    @Query("SELECT COUNT(*) > 0 FROM subscription WHERE mainId = :id")
    suspend fun isSaved(id: Int): Boolean

    /**
     * REPLACE overwrites the row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(movie: MovieSubscriptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(movies: List<MovieSubscriptionEntity>)

    @Query("DELETE FROM subscription WHERE mainId = :id")

    suspend fun deleteById(id: Int)

    @Update
    suspend fun updateSubscription(movie: MovieSubscriptionEntity)
}
