package ge.mov.mobile.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "movies")
data class MovieEntity(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var id: Int = 0,
    var adjaraId: Int = 0,
    var name: String? = "",
    var cover: String? = "",
    var isGeo: Boolean? = false,
    var image: String? = "",
    var savedOn: Long? = System.currentTimeMillis()
)
