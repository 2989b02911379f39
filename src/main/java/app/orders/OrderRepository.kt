/*
 * Holds the API client and exposes orderFlow, a cold flow that runs DriverCallFlow against this
 * repository each time it is collected.
 */
package app.orders

import androidx.lifecycle.U_2
import app.api.ApiClientProvider
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepository(
    val retrofit: ApiClientProvider, kind: Int
) : BaseViewModel(kind) {
    val resultLiveData: U_2<ApiStatus<*>> = U_2<ApiStatus<*>>()
    private val callStatusLiveData: U_2<ApiStatus<*>> = U_2<ApiStatus<*>>()
    val orderFlow: Flow<ApiStatus<*>> = flow {
        DriverCallFlow(this@OrderRepository)(this)
    }
}
