/*
 * Room database over six entities, with six DAO accessors; Converters lets entities hold Bitmaps.
 */
package ge.mov.mobile.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.local.dao.ProfileDao
import ge.mov.mobile.data.local.dao.RecommendedMoviesDao
import ge.mov.mobile.data.local.dao.ReminderDao
import ge.mov.mobile.data.local.dao.SubscriptionDao
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.local.entity.ProfileEntity
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.data.local.entity.ReminderMovieEntity

/**
 * Version 1 with no exported schema. Changing any entity needs a version bump and a migration, or
 * Room refuses to open the existing file.
 */
@Database(
    entities = [
        MovieEntity::class,
        MovieSubscriptionEntity::class,
        OfflineMovieEntity::class,
        ProfileEntity::class,
        RecommendedMovieEntity::class,
        ReminderMovieEntity::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Applies Converters to every entity and DAO here, so Bitmap columns are stored as byte arrays.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun movieDao(): MovieDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun offlineMovieDao(): OfflineMovieDao
    /**
     * AppModule provides every DAO here except this one.
     */
    abstract fun profileDao(): ProfileDao
    abstract fun recommendedMoviesDao(): RecommendedMoviesDao
    abstract fun reminderDao(): ReminderDao
}
