/*
 * Room row for the movie table; savedOn defaults to the construction time in epoch milliseconds.
 */
package ge.mov.mobile.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Column names are swapped against properties: uid is stored as id, and id as mainId.
 */
@Entity(tableName = "movie")
data class MovieEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var uid: Int = 0,
    @ColumnInfo(name = "mainId")
    var id: Int = 0,
    var adjaraId: Int = 0,
    var name: String? = "",
    var cover: String? = "",
    var isGeo: Boolean? = false,
    var image: String? = "",
    var savedOn: Long? = System.currentTimeMillis()
)
