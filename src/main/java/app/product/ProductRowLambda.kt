package app.product

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.quanebex.core.model.marketplace.Product2
import runtime.render

/**
 * Kind 4: a product card's row, the lowest price of [product] and its chosen type, which opens the
 * options dialog ([optionsState]) when tapped.
 */
class ProductRowLambda(
    private val product: Product2,
    private val dialogState: MutableState<*>,
    private val optionsState: MutableState<*>,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        composer.render {
            with(scope) {
                Text(
                    text = "${product.minimumPrice} ${product.productCurrency}",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.primary,
                )
                if (product.types.size > 1) {
                    TextButton(onClick = { (optionsState as MutableState<Boolean>).value = true }) {
                        Text(product.selectedType.serviceName)
                    }
                }
            }
        }
    }
}
