package app.market.ui

import androidx.compose.runtime.MutableState
import com.quanebex.core.model.marketplace.ProductType

/** Kind 2, a product type's card tapped in a product row: the row's types are [selected]. */
class TypeClickAction(private val type: ProductType, private val selected: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 2) throw IllegalStateException("Unknown kind $kind")
        selected.value = true
    }
}
