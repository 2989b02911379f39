/*
 * Fetches one page of product reviews from the v3 API, passing limit and page unchanged.
 */
package app.orders

suspend fun RetrofitApiClient.fetchPage(limit: Int, page: Int) =
    retrofit.getApiV3().getProductReviews(limit, page)
