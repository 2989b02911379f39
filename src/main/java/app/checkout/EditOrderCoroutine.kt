package app.checkout

import app.cart.OrderManager
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.lib.components.base.BaseActivity
import compose.MutableState

class EditOrderCoroutine(
    private val viewModel: OrderCheckoutViewModel,
    private val orderManager: OrderManager,
    private val activity: BaseActivity,
    private val callback: (Any?) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val navigator: Navigator
) {
    /**
     * Runs the alternate confirmation flow wrapped in SafeFlow and passes each status to
     * ConfirmationStatusCollector. The call suspends until collection ends.
     */
    suspend operator fun invoke() {
        SafeFlow(SubmitConfirmationAltFlow(viewModel, orderManager)).collect(
            ConfirmationStatusCollector(
                activity,
                callback,
                orderManager,
                loadingState,
                navigator
            )
        )
    }
}
