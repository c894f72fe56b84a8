/*
 * Passes offline movie storage calls through to OfflineMovieDao: inserts and deletes suspend on
 * the DAO, while reads return a Flow of all rows or a LiveData row count.
 */
package ge.mov.mobile.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class OfflineRepository @Inject constructor(
    private val offlineDao: OfflineMovieDao
) {

    suspend fun insert(movie: OfflineMovieEntity) {
        offlineDao.save(movie)
    }

    fun getAll(): Flow<List<OfflineMovieEntity>> = offlineDao.getAll()

    fun getCount(): LiveData<Int> = offlineDao.getCount().asLiveData()

    suspend fun delete(movie: OfflineMovieEntity) {
        offlineDao.delete(movie)
    }

    suspend fun delete(movies: List<OfflineMovieEntity>) {
        // Runs the loop on the IO dispatcher, one DAO delete per movie; an empty list deletes
        // nothing.
        withContext(Dispatchers.IO) {
            movies.forEach { offlineDao.delete(it) }
        }
    }

    suspend fun deleteByIds(ids: List<Int>) {
        // Issues one DAO call per id, in list order.
        ids.forEach { offlineDao.deleteByIds(it) }
    }
}
