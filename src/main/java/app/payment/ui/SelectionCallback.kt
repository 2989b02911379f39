/*
 * Runs one of four actions when called with no arguments, chosen by actionKind. Kinds 0 and 1
 * store the chosen ProductType on the product and in a state and update an availability flag. Kind
 * 2 installs a StockStateUpdater as a card's callback, and other kinds build the cart summary
 * text. Kinds 0 to 2 return Unit and other kinds return a String. The constructor parameters are
 * typed Any and cast per kind, so each kind needs its own argument types.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import app.cart.CartManager
import app.cart.DataSource as ProductCardContent
import app.product.ui.StockStateUpdater
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import kotlin.Unit

// Merged callbacks: product type selection, stock update and the cart summary label.
class SelectionCallback(
    actionKind: Int,
    payload: Any,
    owner: Any,
    selectedState: Any,
    availableState: Any,
) : () -> Any? {
    /**
     * Always builds kind 1, taking the card, the chosen type and the selected and available
     * states.
     */
    constructor(
        owner: ProductCardContent,
        selected: ProductType,
        state: MutableState<ProductType>,
        availableState: MutableState<Boolean>,
    ) : this(
        actionKind = 1,
        payload = selected,
        owner = owner,
        selectedState = state,
        availableState = availableState
    )

    /**
     * The role of each field depends on the kind. In kind 2, payload is the card and owner is a
     * function. In the summary kind, owner is a Context, selectedState a BaseActivity and
     * availableState a String.
     */
    val actionKind: Int = actionKind
    val payload: Any = payload
    val selectedState: Any = selectedState
    val availableState: Any = availableState
    val owner: Any = owner

    override fun invoke(): Any? {
        when (actionKind) {
            0 -> {
                val ownerProduct = owner as Product2
                val selectedSlice = payload as ProductType
                // Kind 0 sets available to true whatever the chosen type's quantity is, unlike
                // kind 1.
                ownerProduct.selectedType = selectedSlice
                (selectedState as MutableState<ProductType>).value = selectedSlice
                (availableState as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                val selectedProduct = (owner as ProductCardContent).product
                val payloadSelected = payload as ProductType
                selectedProduct.selectedType = payloadSelected
                val mutableSelectedState = selectedState as MutableState<ProductType>
                mutableSelectedState.value = payloadSelected
                (availableState as MutableState<Boolean>).value = mutableSelectedState.value.quantity > 0
                return Unit
            }
            2 -> {
                (payload as ProductCardContent).callback = (
                    StockStateUpdater(owner as () -> Unit, selectedState as MutableState<ProductType>, availableState as MutableState<Boolean>, 1)
                )
                // The new updater replaces any callback already on the card. It gets the owner
                // function, both states and kind 1.
                return Unit
            }
            else -> {
                val cartFlow = payload as CartManager
                val quantity = cartFlow.getTotalQuantity()
                // A cart with zero items gives an empty string, and no resources are read.
                // Otherwise the plural phrase for the quantity, the total price and the
                // availableState string fill products_count_per_price2. For example, 2 items picks
                // the plural form for 2 and formats it with 2.
                return if (quantity == 0) {
                    ""
                } else {
                    ((owner as Context))
                        .getString(
                            R.string.products_count_per_price2,
                            ((selectedState as BaseActivity))
                                .resources
                                .getQuantityString(R.plurals.products_count, quantity, quantity),
                            cartFlow.getTotalPrice(),
                            availableState as String
                        )
                }
            }
        }
    }
}
