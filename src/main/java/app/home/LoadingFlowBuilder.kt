/*
 * Builds a flow that first emits ApiStatus.Loading, then wraps a PromoCodeSubmitter for the code
 * in a flow and re-emits all it produces.
 */
package app.home

import app.orders.PromoCodeSubmitter
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun loadingFlow(viewModel: HomeViewModel, code: String): Flow<ApiStatus<*>> {
    return flow {
        var emit = ApiStatus.Loading
        this.emit(emit)
        var s = PromoCodeSubmitter(code, viewModel.appRepository)
        var sf = flow(s)
        sf.collect(this)
    }
}
