/*
 * Holds the bodies of the cart and product details screens as plain functions that take a Composer
 * and changed flags and draw through composer.render. The cart reads its items, loading flag and
 * summary text from lambdas on every draw. Product details read the product, quantity and reviews
 * from a ProductItemState and write the picked option and quantity onto the product before handing
 * it to onAdd.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.CartManager
import cart.ProductItemState
import com.quanebex.core.model.marketplace.Product2
import runtime.render
import ui.ProductScreenContent
import com.quanebex.gasable.R
import app.product.flow.ReviewRowLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState

/** The bodies of the cart and product details screens. */
object UiHelpers {
    /**
     * The cart: a progress indicator while loading, else the cart's products (a tap hands one to
     * onItem) and the summary line.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cartContent(
        cartManager: CartManager,
        enabled: Boolean,
        items: Function0<*>,
        isLoading: Function0<*>,
        summary: Function0<*>,
        onItem: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        // The handler is cast once, outside render, so every row's click lambda can call it with
        // the tapped product.
        val onItemAction = onItem as (Any?) -> Unit
        composer.render {
            // Only a literal true shows the spinner; null or any other value falls through to the
            // list.
            if (isLoading.invoke() == true) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else {
                Column(Modifier.fillMaxSize()) {
                    // Weight 1 lets the list take the height the summary leaves, so the summary
                    // line stays at the bottom.
                    LazyColumn(Modifier.weight(1f)) {
                        // The items lambda must return a List of Product2; any other element type
                        // throws at the cast in the row.
                        items(items.invoke() as List<Any?>) { item ->
                            val product = item as Product2
                            // With enabled false the rows still show but ignore taps.
                            Row(
                                Modifier.fillMaxWidth().clickable(enabled = enabled) { onItemAction(product) }.padding(16.dp)
                            ) {
                                Text(product.title, Modifier.weight(1f))
                                Text(product.totalQuantity.toString())
                            }
                        }
                    }
                    // The summary lambda must return a String, or the cast throws.
                    Text(summary.invoke() as String, Modifier.fillMaxWidth().padding(16.dp))
                }
            }
        }
    }

    /**
     * The selected product: a close button, the quantity editor of its picked option (title,
     * quantity, price and number pad), its options, the add button, which puts the quantity picked
     * in the cart, and the product's reviews.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun productDetailsContent(
        itemState: ProductItemState,
        onClose: Function0<*>,
        onAdd: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        composer.render {
            // This is read on each composition, and while it holds null only the close button is
            // shown.
            val product = itemState.product.value
            // The column scrolls vertically, so long option and review lists stay reachable.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                // The untyped onClose is cast to a no-argument function and placed at the end
                // edge.
                IconButton(onClick = onClose as () -> Unit, modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
                if (product != null) {
                    // Remember is keyed on the product, so a different product resets the option
                    // to its selectedType, while recompositions keep it. Every option click writes
                    // both this state and the product, which keeps them equal.
                    val type = remember(product) { mutableStateOf(product.selectedType) }
                    // The editor gets the current count and the quantity state itself, so it can
                    // change the count that the add button reads later.
                    ProductScreenContent(product.title, type.value, itemState.quantity.intValue, itemState.quantity)
                        .invoke(this, currentComposer, 0)
                    Text(product.description, style = MaterialTheme.typography.bodyMedium)
                    Text(stringResource(R.string.product_options), style = MaterialTheme.typography.titleSmall)
                    product.types.forEach { option ->
                        Row(Modifier.fillMaxWidth().clickable { product.selectedType = option; type.value = option }, verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(option == type.value, onClick = { product.selectedType = option; type.value = option })
                            // The label is the service name, a middle dot, then the price and
                            // currency, for example "Wash · 20.0 USD".
                            Text("${option.serviceName} · ${option.price} ${option.currency}")
                        }
                    }
                    // Before onAdd runs, the editor's count is copied into the selected option, so
                    // the product handed over carries it: with the editor at 3,
                    // selectedType.quantity becomes 3.
                    Button(
                        onClick = {
                            product.selectedType.quantity = itemState.quantity.intValue
                            (onAdd as (Any?) -> Unit).invoke(product)
                        },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text(stringResource(R.string.product_add)) }
                    Text(stringResource(R.string.product_reviews), style = MaterialTheme.typography.titleMedium)
                    // Each review is drawn by the shared ReviewRowLambda with the current
                    // composer.
                    itemState.reviews.forEach { review -> ReviewRowLambda.INSTANCE(review, currentComposer, 0) }
                }
            }
        }
    }
}
