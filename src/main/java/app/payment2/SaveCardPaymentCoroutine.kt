/*
 * Pays with a card taken from a CardSource. It unpacks the card and its data, runs
 * LannotixPaymentAction as a flow and passes each result to PaymentCollector with the order, card,
 * activity, the c_2 value and the shared states.
 */
package app.payment2

import Fa.c_2
import androidx.compose.runtime.MutableState
import app.checkout2.CardSource
import app.checkout2.OnUpdateCard
import com.quanebex.core.model.orders.Order
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class SaveCardPaymentCoroutine(
    private val source: CardSource,
    private val viewModel: PaymentViewModel,
    private val order: Order,
    private val activity: BaseActivity,
    private val loading: MutableState<*>,
    private val result: MutableState<*>,
    private val scope: c_2,
    private val orderId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The source must be an OnUpdateCard; any other CardSource throws ClassCastException here.
        val source1 = source as OnUpdateCard
        val card = source1.card
        val data1 = source1.data
        // A card with no id passes an empty string to LannotixPaymentAction instead of failing.
        val id = card.id ?: ""
        // The cold flow runs once per invocation. Results update loading and result through
        // PaymentCollector.
        flow(LannotixPaymentAction(viewModel, data1, id))
            .collect(PaymentCollector(scope, loading, result, order, card, activity, orderId, viewModel))
    }
}
