/*
 * Room reads and upserts for the profile table, with lookups of a user by userId or by email.
 */
package ge.mov.mobile.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ge.mov.mobile.data.local.entity.ProfileEntity

@Dao
interface ProfileDao {
    @Query("SELECT * FROM profile")
    suspend fun getUsers(): List<ProfileEntity>


    /**
     * These are not suspend, so they run on the caller's thread; REPLACE overwrites a profile with
     * the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profiles: List<ProfileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(profile: ProfileEntity)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM profile WHERE userId = :uid")
    suspend fun getUserByUid(uid: String): ProfileEntity?


    @Query("SELECT * FROM profile WHERE email = :email")
    suspend fun getUserByEmail(email: String): ProfileEntity?
}
