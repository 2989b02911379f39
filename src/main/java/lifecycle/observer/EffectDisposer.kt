package lifecycle.observer

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.cart.CartManager
import app.collectors.MarketplaceViewModel

/**
 * What a screen's disposable effect undoes when it leaves the composition. Kind 2, the order
 * confirmation: the confirmation dialog is closed, so it does not show again on return.
 */
class EffectDisposer(
    val cartManager: CartManager,
    val viewModel: MarketplaceViewModel,
    val showConfirmation: MutableState<Boolean>,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        showConfirmation.value = false
    }
}
