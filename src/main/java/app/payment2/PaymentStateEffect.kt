package app.payment2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.coroutineScope

/** Hands the activity results HomeActivity receives to the order's payment controller held in [purchaseState] (RetryLoadCoroutine). */
class PaymentStateEffect(private val viewModel: PaymentViewModel, private val purchaseState: MutableState<Any?>) {
    suspend operator fun invoke() = coroutineScope { RetryLoadCoroutine(viewModel, purchaseState)(this) }
}
