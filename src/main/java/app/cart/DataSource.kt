package app.cart

import com.quanebex.core.model.marketplace.Product2

/**
 * The product a product screen is editing, with the [capacity] the cart has left for it.
 */
class DataSource(@JvmField val product: Product2, var capacity: Int) {

    /** Runs after the draft changes, so the product screen can refresh what it shows. */
    var callback: (() -> Any?)? = null

    /** Told, after each load, whether the product is still added (see [isAdded]). */
    var onChange: kotlin.jvm.functions.Function1<Any?, Unit>? = null

    /** The cart's store and the drivers that can deliver it, copied from the cart. */
    var storeId: Int? = null
    var drivers: Set<Int> = emptySet()

    /**
     * Sets the selected type's quantity to [quantity] (null keeps it), then runs [onAdded] while
     * the product still has a quantity picked or [onRemoved] when it has none, and the callback.
     */
    fun load(quantity: Int?, onAdded: () -> Unit, onRemoved: () -> Unit) {
        if (quantity != null) {
            product.selectedType.quantity = quantity
        }
        if (product.totalQuantity > 0) onAdded() else onRemoved()
        callback?.invoke()
        onChange?.invoke(isAdded())
    }

    /** Whether the product has a quantity picked. */
    fun isAdded(): Boolean = product.totalQuantity > 0

    /** Whether the selected type of the product has a quantity picked. */
    fun flag(): Boolean = product.selectedType.quantity > 0

    /** Whether one more unit fits: within the product's limit and the cart's remaining capacity. */
    fun typeFlag(): Boolean = product.totalQuantity < minOf(product.productLimit, capacity)
}
