/*
 * Reacts to wallet state values. A successful result holding a PaymentMethodType shows or hides
 * the add-card button according to canAddCards, then shows loading and asks the view model to load
 * cards. Every other status is ignored.
 */
package app.hilt

import android.view.View
import app.flow.FlowCollector
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.PaymentMethodType
import com.quanebex.gasable.payment.WalletActivity
import com.google.android.material.button.MaterialButton

class PaymentMethodCollector2(val activity: WalletActivity): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value falls to the else branch. A value that is not an ApiStatus throws
        // ClassCastException here.
        value as ApiStatus<*>?
        when(value) {
            is ApiStatus.Success<*> -> {
                val data = value.data as PaymentMethodType
                (activity.binding.walletAddCard as MaterialButton).visibility = if (data.canAddCards) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                activity.showLoading()
                activity.viewModel.loadCards(showLoading = false)
            }
            else -> {}
        }
    }
}
