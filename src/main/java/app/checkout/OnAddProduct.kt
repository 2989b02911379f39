/*
 * Holds a product and a quantity as a ColorPalette value, and bases equality, hashing and text on
 * both fields.
 */
package app.checkout

import com.quanebex.core.model.marketplace.Product2

class OnAddProduct(
    val product: Product2,
    val quantity: Int,
) : ColorPalette() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OnAddProduct) {
            return false
        }
        if (this.product != other.product) {
            return false
        }
        return this.quantity == other.quantity
    }

    override fun hashCode(): Int {
        // Product hash times 31 plus quantity. For example, hash 2 and quantity 3 give 65, which
        // agrees with equals on the same two fields.
        return this.product.hashCode() * 31 + this.quantity
    }

    override fun toString(): String {
        return "OnAddProduct(product=" + this.product + ", quantity=" + this.quantity + ")"
    }
}
