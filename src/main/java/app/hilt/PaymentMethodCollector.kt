/*
 * Shows the confirm button only when a successful payment method state allows adding cards and
 * hides it when it does not; any other status leaves it unchanged.
 */
package app.hilt

import android.view.View
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.PaymentMethodType
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(val fragment: PaymentMethodFragment) : FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        if (value is ApiStatus.Success) {
            val paymentMethod = value.data as PaymentMethodType
            (fragment.binding.confirmButton as MaterialButton).visibility =
                if (paymentMethod.canAddCards) View.VISIBLE else View.GONE
        }
    }
}
