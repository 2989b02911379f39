package app.cart

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.Product2

/**
 * The choice of one option in a product card's options dialog: the dialog in [optionsState]
 * closes and [onOptionChanged] gets the product and the option.
 */
class CartOptionLambda(
    private val onOptionChanged: Function2<*, *, *>,
    private val product: Product2,
    private val optionsState: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(option: Any?) {
        (optionsState as MutableState<Boolean>).value = false
        (onOptionChanged as (Any?, Any?) -> Any?).invoke(product, option)
    }
}
