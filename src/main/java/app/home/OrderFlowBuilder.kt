/*
 * Builds an order flow that emits Loading first, then re-emits every status produced by the
 * RecurringConfirmationFlow wrapped for the code and order repository.
 */
package app.home

import app.orders.RecurringConfirmationFlow
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun orderFlow(viewModel: HomeViewModel, code: String): Flow<ApiStatus<*>> {
    return flow {
        var emit = ApiStatus.Loading
        this.emit(emit)
        var s = RecurringConfirmationFlow(code, viewModel.orderRepository)
        var sf = flow(s)
        sf.collect(this)
    }
}
