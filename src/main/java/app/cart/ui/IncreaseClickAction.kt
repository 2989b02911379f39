package app.cart.ui

import androidx.compose.runtime.MutableState
import app.cart.DataSource

/**
 * The product card's plus: one more of the selected type while it fits ([DataSource.typeFlag]),
 * then [onIncrease] (or [onRemove] when the product has none); [limitReached] tells whether the
 * type has a quantity (the minus shows), [quantity] whether the product has one.
 */
class IncreaseClickAction(
    private val model: DataSource,
    private val onIncrease: () -> Unit,
    private val onRemove: () -> Unit,
    private val onDecrease: () -> Unit,
    private val quantity: MutableState<Boolean>,
    private val limitReached: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (model.typeFlag()) {
            model.load(model.product.selectedType.quantity + 1, onIncrease, onRemove)
        }
        limitReached.value = model.flag()
        quantity.value = model.isAdded()
    }
}
