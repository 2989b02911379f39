package cart

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.products.Review

/** The product shown on the product details screen, the quantity picked for it and its reviews. */
class ProductItemState(product: Product2?, quantity: Int) {
    val product = mutableStateOf(product)
    val quantity = mutableIntStateOf(quantity)
    val reviews = mutableStateListOf<Review>()
}
