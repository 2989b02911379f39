package app.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.collectors.MarketplaceViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.gasable.R

/**
 * The sheet of a product of the order being confirmed: the marketplace's selected product with a
 * quantity for each of its services. Changing them edits the product in the cart (taking it out
 * when nothing is left); Done closes the sheet and runs the callback, which confirms the order
 * again.
 */
class ProductDetailSheet : BottomSheetDialogFragment() {
    private val marketplaceViewModel: MarketplaceViewModel by activityViewModels()
    private var callback: (() -> Any?)? = null

    fun setCallback(callback: () -> Any?) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Sheet(marketplaceViewModel.selectedProduct.value)
                }
            }
        }

    @Composable
    private fun Sheet(product: Product2) {
        val cart = marketplaceViewModel.orderState.cart
        val quantities = remember(product) { mutableStateListOf(*product.types.map { it.quantity }.toTypedArray()) }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(product.title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleLarge)
            Text(product.description, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodyMedium)
            product.types.forEachIndexed { index, type ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "${type.serviceName} · ${type.price} ${type.currency}",
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    IconButton(onClick = { change(product, index, quantities[index] - 1, quantities) }, enabled = quantities[index] > 0) {
                        Icon(Icons.Default.Delete, contentDescription = null)
                    }
                    Text("${quantities[index]}", style = MaterialTheme.typography.titleMedium)
                    // One more fits while the product's limit and the cart's capacity allow it.
                    val fits = product.totalQuantity < product.productLimit && cart.getRemainingCapacity() > 0
                    IconButton(onClick = { change(product, index, quantities[index] + 1, quantities) }, enabled = fits) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                }
            }
            Button(onClick = { dismiss(); callback?.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.done))
            }
        }
    }

    /** Sets the quantity of the product's [index]th service and puts the product in or out of the cart. */
    private fun change(product: Product2, index: Int, quantity: Int, quantities: MutableList<Int>) {
        val cart = marketplaceViewModel.orderState.cart
        product.types[index].quantity = quantity
        quantities[index] = quantity
        if (product.totalQuantity > 0) cart.addProduct(product) else cart.removeProduct(product)
    }
}
