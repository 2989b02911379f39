package app.payment.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quanebex.core.model.marketplace.ProductType

/**
 * Column content of a product type (kind 0, the only kind the app passes): its service name over
 * its price and currency, e.g. "5.0 SAR".
 */
class ProductTypeRenderer(private val productType: ProductType, @Suppress("unused") private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(productType.serviceName, style = MaterialTheme.typography.titleSmall)
        Text(
            "${productType.price} ${productType.currency}",
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
