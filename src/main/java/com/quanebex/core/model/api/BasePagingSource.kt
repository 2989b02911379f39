/*
 * Adapts a page-numbered API call to the Paging library. It starts at page 1 and takes the
 * next-page decision from the response's meta.
 */
package com.quanebex.core.model.api

import androidx.paging.PagingSource
import androidx.paging.PagingState

class BasePagingSource<T : Any>(
    private val apiCall: suspend (page: Int) -> BaseResponsePaginated<T>,
    private val onItemsLoaded: ((currentPage: Int, total: Int) -> Unit)? = null,
    private val reversed: Boolean = false
) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val pageNumber = params.key ?: 1

            val response = apiCall(pageNumber)

            val data = if (reversed) {
                (response.data ?: listOf()).reversed()
            } else {
                response.data ?: listOf()
            }

            // When meta is missing, currentPage and lastPage are both 0, which ends paging after
            // this page.
            val currentPage = response.meta?.currentPage ?: 0
            val lastPage = response.meta?.lastPage ?: 0
            val total = response.meta?.total ?: 0
            onItemsLoaded?.invoke(currentPage, total)

            val prevKey = if (pageNumber <= 1) null else pageNumber - 1

            // Example: page 3 with currentPage 3 and lastPage 5 gives nextKey 4. An empty page, or
            // currentPage equal to lastPage, stops paging.
            val nextKey = if (data.isNotEmpty() && currentPage != lastPage) {
                pageNumber + 1
            } else {
                null
            }
            LoadResult.Page(data, prevKey, nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            // A currentPage of -1 tells the callback that the load failed.
            onItemsLoaded?.invoke(-1, 0)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Gives back the anchor page's own key: prevKey 2 gives 3, and the first page falls
            // back to nextKey minus 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
