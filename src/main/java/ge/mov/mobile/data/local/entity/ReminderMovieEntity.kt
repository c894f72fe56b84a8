package ge.mov.mobile.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Season and episode default to 1 when omitted; an explicit null is still accepted.
 */
@Entity(tableName = "reminder", indices = [Index(value = ["mainId"], unique = true)])
data class ReminderMovieEntity(
    @ColumnInfo(name = "mainId")
    val id: Int?,
    @ColumnInfo(name = "categoryId")
    val adjaraId: Int?,
    val lastSeason: Int? = 1,
    val lastEpisode: Int? = 1
) {
    /**
     * The row's own key; a movie has one reminder, so saving it again replaces the row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var rowId: Int = 0
}
