/*
 * Submits a payment with a saved card. It reads the card's id and payment type, wraps
 * SubmitPaymentAction in a cold flow and sends each emitted status to PaymentStatusCollector,
 * which shares the loading and result states, the order id and the view model.
 */
package app.payment2

import Fa.c_2
import androidx.compose.runtime.MutableState
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.payment.Card
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class PayWithCardCoroutine(
    private val repository: PaymentViewModel,
    private val orderId: String,
    private val card: Card,
    private val activity: BaseActivity,
    private val loading: MutableState<*>,
    private val result: MutableState<*>,
    private val order: Order,
    private val callback: c_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val cardId = card.id
        val paymentType = card.paymentType

        // Each invoke starts a new submission, and the call suspends until the flow's block
        // finishes.
        flow(SubmitPaymentAction(repository, orderId, cardId, paymentType))
            .collect(PaymentStatusCollector(order, activity, callback, loading, repository, orderId, result))
    }
}
