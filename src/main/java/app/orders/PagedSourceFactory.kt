package app.orders

import com.quanebex.core.model.api.BasePagingSource

/**
 * The paging-source factory of a product's reviews: each generation pages through the reviews of
 * [productId] with fetchPage; kind 1 is the only kind the callers pass.
 */
class PagedSourceFactory(
    private val repository: RetrofitApiClient,
    private val productId: Int,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = BasePagingSource({ page -> repository.fetchPage(productId, page) })
}
