package cart

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.quanebex.core.model.marketplace.Product2

/** The product shown on the product details screen and the quantity picked for it. */
class ProductItemState(product: Product2?, quantity: Int) {
    val product = mutableStateOf(product)
    val quantity = mutableIntStateOf(quantity)
}
