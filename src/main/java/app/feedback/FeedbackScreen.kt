package app.feedback

import Aa.G_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.lifecycle.n0_2
import com.quanebex.lib.components.base.BaseActivity
import runtime.render
import t4.FeedbackViewModel

/**
 * The review sheet of the view model's selected order, titled with its driver's name: the rating
 * and note are sent for that order and [onDismiss] runs once they are accepted; "not now" skips
 * the review on the server and dismisses at once.
 */
fun FeedbackScreen(activity: BaseActivity, viewModel: FeedbackViewModel, onDismiss: Function0<*>, composer: Composer?, changed: Int) {
    composer!!.render {
        val order = viewModel.selectedOrder.value
        val orderId = order?.orderId?.toIntOrNull() ?: 0
        val onSkip = remember(viewModel, orderId) { FeedbackDismissAction(viewModel, orderId, onDismiss, 1) }
        val onDone = remember(viewModel, orderId) {
            { rating: Int, content: String ->
                G_2.l(n0_2.j(viewModel), null, null, FeedbackSubmitCoroutine(viewModel, orderId, rating, content, activity, onDismiss), 3)
                Unit
            }
        }
        FeedbackUi.FeedbackSheetContent(order?.driverName.orEmpty(), onSkip, onDone, currentComposer, 0)
    }
}
