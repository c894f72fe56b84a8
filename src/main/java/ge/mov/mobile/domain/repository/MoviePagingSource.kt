/*
 * Adapts any suspend page-fetch function to Paging; the catalogue and search lists both use it.
 */
package ge.mov.mobile.domain.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import ge.mov.mobile.data.remote.dto.basic.Data

/**
 * Pages of the movie API, numbered from 1; an empty page ends the list.
 */
class MoviePagingSource(private val fetch: suspend (page: Int) -> List<Data>) : PagingSource<Int, Data>() {

    /**
     * Null means a refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Data>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Data> = try {
        val page = params.key ?: 1
        val items = fetch(page)
        // Page 3 with items gives keys 2 and 4; page 1 has no previous key.
        LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
