package Z3

import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType

/** A product being ordered on its details screen: the product (a) and the types it is offered in (e). */
class a_2(@JvmField val a: Product2) {
    fun e(): List<ProductType> = a.types
}
