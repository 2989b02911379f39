/*
 * Lays out a full-width row in which the price text takes the free width and the add-to-cart
 * button sits at the end. Both the price and the enabled flag are read by calling the supplied
 * functions during composition. A tap sends OnProductAction through uiEvents.
 */
package g4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.product.ui.OnProductAction
import com.quanebex.gasable.R

/**
 * Kind 1, the product details' foot (ProductDetailsContent): the price of what is chosen and the
 * button that adds it, enabled once something can be ordered.
 */
class h_2(
    private val kind: Int,
    private val productsPrice: Function0<*>,
    private val canContinue: Function0<*>,
    private val uiEvents: Function1<Any?, Unit>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 1 is handled; any other throws.
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Shows whatever productsPrice returns, turned to text, so a null result shows as
                // "null".
                Text(productsPrice.invoke().toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // The button is enabled only when canContinue returns exactly true, so null or any
                // non-Boolean result leaves it disabled.
                Button({ uiEvents(OnProductAction) }, enabled = canContinue.invoke() == true) {
                    Text(stringResource(R.string.product_add_to_cart))
                }
            }
        }
        // Runs directly with flags 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
