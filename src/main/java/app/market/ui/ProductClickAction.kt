package app.market.ui

import androidx.compose.runtime.MutableState
import app.cart.DataSource
import com.quanebex.core.model.marketplace.ProductType

/**
 * Kind 1, a product type's card: the type becomes the product's selected one, [selected] is set and
 * [limitReached] tells whether the type has a quantity. Kind 2, the product card's minus: one less
 * of the selected type, then [onDecrease]; [limitReached] tells whether the type still has a
 * quantity, [selected] whether the product has one.
 */
class ProductClickAction private constructor(
    private val kind: Int,
    private val model: DataSource,
    private val type: ProductType?,
    private val onDecrease: (() -> Unit)?,
    private val selected: MutableState<Boolean>,
    private val limitReached: MutableState<Boolean>
) : () -> Unit {
    constructor(model: DataSource, type: ProductType, selected: MutableState<Boolean>, limitReached: MutableState<Boolean>) :
        this(1, model, type, null, selected, limitReached)

    constructor(kind: Int, model: DataSource, onDecrease: () -> Unit, quantity: MutableState<Boolean>, limitReached: MutableState<Boolean>) :
        this(kind, model, null, onDecrease, quantity, limitReached)

    override fun invoke() {
        if (kind == 1) {
            model.product.selectedType = type!!
            selected.value = true
            limitReached.value = type.quantity > 0
            return
        }
        val count = model.product.selectedType.quantity
        if (count > 0) model.load(count - 1, onDecrease!!, onDecrease)
        limitReached.value = model.flag()
        selected.value = model.isAdded()
    }
}
