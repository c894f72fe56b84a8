package ge.mov.mobile.data.local.entity

import android.graphics.Bitmap
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "offline")
data class OfflineMovieEntity(
    @PrimaryKey(autoGenerate = true)
    val i: Int? = null,
    @ColumnInfo(name = "mainId")
    var id: Long? = null,
    var adjaraId: Long? = null,
    var titleGeo: String? = null,
    var titleEng: String? = null,
    var poster: Bitmap? = null,
    var season: Int? = null,
    var episode: Int? = null,
    var language: String? = null,
    var quality: String? = null,
    var src: String? = null,
    var filePath: String? = null,
    var fileSize: Double? = null,
    var savedAt: Long? = null
){
    /**
     * Room ignores this constructor. It leaves the key null so Room assigns one, and sets savedAt
     * to the current time in milliseconds.
     */
    @Ignore
    constructor(
        id: Long?,
        adjaraId: Long?,
        titleGeo: String?,
        titleEng: String?,
        poster: Bitmap?,
        season: Int?,
        episode: Int?,
        language: String?,
        quality: String?,
        src: String?,
        filePath: String?,
        fileSize: Double?
    ): this(
        i = null,
        id = id,
        adjaraId = adjaraId,
        titleGeo = titleGeo,
        titleEng = titleEng,
        poster = poster,
        season = season,
        episode = episode,
        language = language,
        quality = quality,
        src = src,
        filePath = filePath,
        fileSize = fileSize,
        savedAt = System.currentTimeMillis()
    )
}
