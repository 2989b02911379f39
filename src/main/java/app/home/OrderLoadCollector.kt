package app.home

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Confirmation
import com.quanebex.gasable.home.HomeActivity
import kotlinx.coroutines.flow.FlowCollector

/** Shows a recurring order's confirmation: loading while it runs, then the server's message or the error. */
class OrderLoadCollector(private val activity: HomeActivity) : FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        when (value) {
            is ApiStatus.Loading -> activity.showLoading()
            is ApiStatus.Success -> {
                activity.hideLoading()
                (value.data as Confirmation?)?.message?.let { activity.showInfoMessage(it) }
            }
            is ApiStatus.Error -> {
                activity.hideLoading()
                activity.showMessage(value.msg)
            }
        }
    }
}
