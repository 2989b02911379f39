/*
 * Gives flows access to the API client and forwards kind to BaseViewModel.
 */
package app.orders

import app.api.ApiClientProvider

class ApiDataSource(
    val retrofit: ApiClientProvider, kind: Int
) : BaseViewModel(kind) {


}
