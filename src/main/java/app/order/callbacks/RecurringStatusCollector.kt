/*
 * Handles each API status from the order-detail flow. It switches the activity's loading
 * indicator, then on success flags a reload, runs onConfirm and closes the dialog, or on error
 * shows the message.
 */
package app.order.callbacks

import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

class RecurringStatusCollector(
    val dialog: RecurringOrderMenuDialog
) : FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        when (value) {
            is ApiStatus.Loading -> dialog.baseActivity.showLoading()
            else -> dialog.baseActivity.hideLoading()
        }
        when (value) {
            is ApiStatus.Success<*> -> {
                // The flag lives in the shared view model, so it survives the dismiss below.
                dialog.viewModel.pendingReload = true
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            is ApiStatus.Error -> {
                dialog.baseActivity.showMessage(value.msg)
            }
            else -> {}
        }
    }
}
