package app.store.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.Product2
import runtime.render

/**
 * The products of an order as chips in the row it is invoked in (with the row's scope, the
 * Composer and the change flags): [onClick] supplies the products, and a tap on a chip hands the
 * product's id to [storeProvider]. The order confirmation builds it with kind 0 (a plain row) and
 * kind 1 (a scrolling row); both draw the same chips.
 */
@Suppress("UNCHECKED_CAST")
class ProductComposable(
    private val kind: Int,
    private val onClick: Any?,
    private val storeProvider: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val products = (onClick as () -> Any?).invoke() as List<Product2>
        val onSelect = storeProvider as (Int) -> Unit
        (composer as Composer).render {
            for (product in products) {
                Surface(
                    onClick = { onSelect(product.id) },
                    shape = RoundedCornerShape(16.dp),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    Text(
                        "${product.title} × ${product.totalQuantity}",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
