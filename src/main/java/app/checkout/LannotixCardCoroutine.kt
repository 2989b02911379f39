/*
 * Adds a card through the lannotix flow. It reads the data and the card from the card source and
 * requests the card with that data and id. Each status then goes to PaymentStatusCollector, along
 * with the same data, the view model, order manager, both state holders, the payment scope, the
 * result callback and the navigator.
 */
package app.checkout

import app.cart.OrderManager
import app.checkout2.CardSource
import app.checkout2.OnUpdateCard
import app.flow.SafeFlow
import app.nav.Navigator
import app.scope.AppCoroutineScope
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState

class LannotixCardCoroutine(
    private val cardSource: CardSource,
    private val viewModel: OrderCheckoutViewModel,
    private val activity: BaseActivity,
    private val loadingState: MutableState<Any?>,
    private val paymentHandler: AppCoroutineScope,
    private val stateLiveData: MutableState<Any?>,
    private val orderManager: OrderManager,
    private val onResult: (Any?) -> Unit,
    private val navigator: Navigator
) {
    /**
     * It takes no scope argument, unlike the other checkout runners, so callers invoke the
     * instance directly as a suspend call.
     */
    suspend operator fun invoke() {
        // A CardSource that is not OnUpdateCard throws ClassCastException here, before any request
        // starts.
        val source = cardSource as OnUpdateCard
        val lannoTixData = source.data
        // A card with a null id is tokenized with an empty card id. LannotixCardHandler receives
        // the same lannoTixData used to request the token.
        val cardId = source.card.id ?: ""
        SafeFlow(viewModel.lannotixAddCardFlow(lannoTixData, cardId)).collect(
            PaymentStatusCollector(
                lannoTixData,
                activity,
                loadingState,
                paymentHandler,
                stateLiveData,
                viewModel,
                orderManager,
                onResult,
                navigator
            )
        )
    }
}
