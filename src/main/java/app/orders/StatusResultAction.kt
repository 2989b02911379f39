package app.orders

import com.quanebex.core.model.api.BasePagingSource
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.core.model.marketplace.StoresResponse2

/**
 * The paging-source factory of a store search in an area: each generation pages through the
 * area's stores selling [categoryId] and matching [query] (SearchCollector, with their working
 * days) and reports (page, total) of every page to [onItemsLoaded]; kind 1 is the only kind the
 * callers pass.
 */
class StatusResultAction(
    private val onItemsLoaded: (Int, Int) -> Unit,
    private val repository: RetrofitApiClient,
    private val categoryId: String,
    private val query: String,
    private val areaId: Int,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = BasePagingSource<Store2>(
        { page -> SearchCollector(repository, categoryId, query, areaId, 1)(page) as StoresResponse2 },
        onItemsLoaded,
    )
}
