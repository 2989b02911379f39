/*
 * Pages past orders from the API using an offset key that moves in steps of 10.
 */
package app.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.ApiService
import app.util.AppUtils
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.PastOrdersRequest

class PastOrdersPagingSource  (
    private val apiService: ApiService
) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        return try {
            val pageNumber = params.key ?: 0
            
            val request = PastOrdersRequest(offset = pageNumber)
            // A null response or null results gives an empty page.
            val responseData = apiService.getPastOrders(
                AppUtils.toMap(request)
            )?.results as List<Order>? ?: emptyList()

            // With no key, loading starts at offset 0. From offset 20, prevKey is 10 and nextKey
            // is 30. Offset 0 has no previous page, and an empty page ends loading.
            LoadResult.Page(
                data = responseData,
                prevKey = if (pageNumber <= 0) null else pageNumber - 10,
                nextKey = if (responseData.isNotEmpty()) pageNumber + 10 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Recovers the anchor page's offset from a neighbouring key, for example prevKey 10 + 10 or
     * nextKey 30 − 10, which both give 20.
     */
    override fun getRefreshKey(state: PagingState<Int, Order>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }
}
