/*
 * Room row for the subscription table holding a playback position, whose getters derive remaining
 * time and clock strings; time is treated as milliseconds, duration as seconds.
 */
package ge.mov.mobile.data.local.entity

import android.annotation.SuppressLint
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.concurrent.TimeUnit

@Entity(tableName = "subscription")
data class MovieSubscriptionEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mainId")
    var id: Int = 0,
    var adjaraId: Int? = null,
    var cover: String? = null,
    var poster: String? = null,
    var titleEn: String? = null,
    var titleGeo: String? = null,
    var season: Int = 0,
    var episode: Int = 0,
    var time: Long? = null,
    var duration: Int? = null,
    var imdb: Double? = null,
    @ColumnInfo(name = "createdAtMillis")
    var savedOn: String? = null,
    var state: Int = 0
) {
    /**
     * Duration is converted to milliseconds before subtracting, so duration 3600 with time 600000
     * gives 3000000; nulls count as zero.
     */
    val remainingTimeMillis: Long get() = TimeUnit.SECONDS.toMillis(duration?.toLong() ?: 0) - (time ?: 0L)

    /**
     * The modulo keeps minutes and seconds under 60, so a time of 3723000 gives 01:02:03.
     */
    @get:SuppressLint("DefaultLocale")
    val currentDuration: String
        get() = String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(time ?: 0L),
            TimeUnit.MILLISECONDS.toMinutes(time ?: 0L) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(time ?: 0L) % TimeUnit.MINUTES.toSeconds(1)
        )

    val maxDuration: String
        get() {
            val duration = duration
            // Seconds split into hours and leftover minutes, with seconds always written as 00, so
            // 5430 gives 01:30:00 and null gives 00:00:00.
            val hours = if (duration != null) duration / 3600 else 0
            val minutes = if (duration != null) duration.rem(3600) / 60 else 0
            return "${String.format("%02d", hours)}:${String.format("%02d", minutes)}:00"
        }
}
