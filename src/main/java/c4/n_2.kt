package c4

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.ProductType

/**
 * A product type's details asked for: the type becomes the product's and the selected one, the
 * quantity picker opens on it (firstState) and its quantity can be changed once it has one
 * (secondState).
 */
class n_2(
    private val itemManager: Z3.a_2,
    private val type: ProductType,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val selectedType: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        itemManager.a.selectedType = type
        selectedType.value = type
        firstState.value = true
        secondState.value = type.quantity > 0
    }
}
