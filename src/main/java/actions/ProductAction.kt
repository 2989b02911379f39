package actions

import com.quanebex.core.model.marketplace.Product2

/**
 * Kind 24: the "+" of a product card. One more of the product's selected type, as long as the
 * product's limit is not reached.
 */
class ProductAction(private val product: Product2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> {
                if (product.totalQuantity >= product.productLimit) return
                val type = product.selectedType
                type.quantity += 1
                type.quantityFlow.value = type.quantity
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
