package ge.mov.mobile.data.local.db

import android.content.Context
import androidx.room.Room

/**
 * The one database of the process, for code outside the Hilt graph (workers); AppModule provides
 * the same instance.
 */
object DBService {
    @Volatile
    private var instance: AppDatabase? = null

    fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
        instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "viux.db")
            .build()
            .also { instance = it }
    }
}
