package app.orders

/* Collector Classes - These handle individual API call execution */

class ItemCountCollector(
    private val apiClient: RetrofitApiClient,
    private val productId: Int,

    ) {
    /**
     * Returns the raw result uncast, and any exception reaches the caller.
     */
    suspend operator fun invoke(count: Int): Any? {
        return apiClient.retrofit.getApiV3().getStoreReviews(productId, count)
    }
}
