/*
 * Room access to reminders: upserting saves, updates, a Flow of all rows, and checks and deletes
 * keyed by mainId.
 */
package ge.mov.mobile.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveReminder(reminderMovieEntity: ReminderMovieEntity)

    /**
     * Deletes every reminder with this mainId, whatever its categoryId.
     */
    @Query("DELETE FROM reminder WHERE mainId = :id")
    suspend fun deleteReminder(id: Int)


    @Query("SELECT * FROM reminder")
    fun getAll(): Flow<List<ReminderMovieEntity>>


    /**
     * True only when a row matches both mainId and categoryId; the adjaraId argument is compared
     * against categoryId.
     */
    @Query("SELECT COUNT(id) > 0 AS CategoryExists FROM reminder WHERE mainId = :id AND categoryId = :adjaraId")
    suspend fun isReminderSet(id: Int, adjaraId: Int): Boolean

    /**
     * Update changes only the row whose primary key matches and does nothing otherwise.
     */
    @Update
    suspend fun updateReminder(reminderMovieEntity: ReminderMovieEntity)
}
