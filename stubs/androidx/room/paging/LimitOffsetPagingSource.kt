// Stands in for androidx.room:room-paging 2.6.1 (not served): the PagingSource that Room's generated
// DAO code returns for a PagingSource query. Pages the DAO's query with LIMIT/OFFSET and is
// invalidated when one of its tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
    }

    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        val offset = params.key ?: 0
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?",
            sourceQuery.argCount + 2
        )
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(sourceQuery.argCount + 1, params.loadSize.toLong())
        query.bindLong(sourceQuery.argCount + 2, offset.toLong())
        val rows = try {
            db.query(query, null).use { convertRows(it) }
        } finally {
            query.release()
        }
        // Unlike room-paging's class, which also counts the query's rows and reports itemsBefore
        // and itemsAfter, this stub runs no count query, so its pages carry no placeholder counts.
        LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (rows.size < params.loadSize) null else offset + rows.size
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
