/*
 * Stores a user profile as a Room row keyed by the user id string, with helpers for an age check
 * and display names.
 */
package ge.mov.mobile.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ge.mov.mobile.core.util.Role

import java.text.SimpleDateFormat
import java.util.Date

@Entity(tableName = "profile")
data class ProfileEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "userId")
    val uid: String,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var birthDate: Long? = System.currentTimeMillis(),
    var fcmToken: String? = null,
    var role: Role = Role.USER
) {
    /**
     * Compares calendar years only, so a birth year 18 below the current year passes even before
     * the birthday; a null birthDate throws.
     */
    fun isAdult(): Boolean {
        val birthYear = SimpleDateFormat("yyyy").format(
            Date(
                this.birthDate!!
            )
        ).toInt()
        return (SimpleDateFormat("yyyy").format(Date())
            .toInt() - birthYear) >= 18
    }
    fun getFullName(): String{
        return "${firstName} $lastName"
    }
    /**
     * Keeps the first name plus the last name's first letter and a dot; a null first name prints
     * as "null".
     */
    fun getHalfName(): String{
        return "${firstName} ${lastName?.take(1)}."
    }
}
