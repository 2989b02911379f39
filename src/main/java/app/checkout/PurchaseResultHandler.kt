/*
 * Builds the callback that reacts to a card result during purchase. A card update launches the
 * card coroutine in the receiver scope. A cancellation clears the processing flag and shows its
 * message, and any other result only clears the flag.
 */
package app.checkout

import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import app.cart.OrderManager as OrderViewModel
import app.checkout2.CardSource
import app.checkout2.OnCancelPayment
import app.checkout2.OnUpdateCard

internal fun CoroutineScope.createPurchaseCallback(
    oViewModel: OrderCheckoutViewModel,
    activity: BaseActivity,
    isProcessing: W.f0,
    cScope: CoroutineScope,
    errorMessage: W.f0,
    vm: OrderViewModel,
    onSuccess: (Any?) -> Unit,
    nHostSession: NavController
): (CardSource) -> Unit = { state ->

    when (state) {

        is OnUpdateCard -> {

            // Launched in the receiver scope, not in cScope; cScope is only passed along to the
            // coroutine.
            launch {

                // The constructed object is invoked at once inside the launched coroutine, with
                // the NavController cast to m2.v_2.
                LannotixCardCoroutine(
                    state, oViewModel, activity,
                    isProcessing, cScope,
                    errorMessage, vm,
                    onSuccess, nHostSession as m2.v_2
                )()
            }
        }

        is OnCancelPayment -> {

            isProcessing.value = false
            activity.showMessageText(state.msg)
        }

        else -> {

            isProcessing.value = false
        }
    }
}
