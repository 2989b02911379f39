package app.cart

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.Product2

/**
 * A product card's cart taps. Kind 2 confirms: the dialog in [state] closes and [action] (the
 * card's onAction) runs. Kind 3 is the add button: [action] is the confirm dialog's state, which
 * opens, and the options dialog in [state] closes.
 */
class CartActionLambda(
    private val action: Any?,
    private val product: Product2,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 2) {
            (state as MutableState<Boolean>).value = false
            (action as () -> Any?).invoke()
        } else {
            (state as MutableState<Boolean>).value = false
            (action as MutableState<Boolean>).value = true
        }
    }
}
