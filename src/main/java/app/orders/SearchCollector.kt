/*
 * Queries area stores for a seller on the v3 API and returns the untyped result for the caller to
 * interpret.
 */
package app.orders

/* Collector Classes - These handle individual API call execution */

class SearchCollector(
    private val apiClient: RetrofitApiClient,
    private val keyword: String,
    private val filter: String,
    private val sellerId: Int,
    private val pageSize: Int,

) {
     suspend operator fun invoke(limit: Int): Any? {
        // Empty strings become null, so an unset keyword or filter is passed as null rather than
        // blank.
        val keyword = if (keyword.isEmpty()) null else keyword
        val filter = if (filter.isEmpty()) null else filter

        return  apiClient.retrofit.getApiV3().getAreaStores(sellerId, keyword, pageSize, filter, limit)
    }
}
