/*
 * Shares its ApiClientProvider with the call classes and keeps one U_2<Any> result field per
 * operation.
 */
package app.orders

import androidx.lifecycle.U_2
import app.api.ApiClientProvider

class ApiViewModel(
    val retrofit: ApiClientProvider
) : BaseViewModel(0) {

    val loginResult = U_2<Any>()
    val registerResult = U_2<Any>()
    val storeProductsResult = U_2<Any>()
    val storesResult = U_2<Any>()
    val reviewResult = U_2<Any>()
}
