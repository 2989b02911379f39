/*
 * Product list plus limit; hashCode is products.hashCode()*31+limit, so hashes 5 and 2 give 157.
 */
package app.orders

data class ProductListState(val limit: Int, val products: ArrayList<*>) : ResultState() {
    override fun hashCode(): Int = products.hashCode() * 31 + limit

    override fun toString(): String = "Success(products=$products, limit=$limit)"
}
