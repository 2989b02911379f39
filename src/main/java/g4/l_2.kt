/*
 * Draws the picker from state shared with its effects. openPicker gates the whole list, types
 * supplies the rows, selectedType marks the chosen row, and allowQuantityChanges enables "−".
 * Picking a row writes the type both to the product and to the state. "−" and "+" change the
 * type's quantity field and then copy it into quantityFlow so the shown number updates.
 */
package g4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.ProductType

/**
 * The quantity picker's content (ProductQuantityPicker): while open, each type the product is
 * offered in with its price, the selected one with its quantity between "−" and "+". "+" past the
 * product's limit reports it instead; a tap on the quantity asks for it in a dialog.
 */
class l_2(
    private val itemManager: Z3.a_2,
    private val selectedType: MutableState<Any?>,
    private val openPicker: MutableState<Any?>,
    private val types: MutableState<Any?>,
    private val showQuantityDialog: () -> Unit,
    private val onProductLimit: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onOrderLimit: () -> Unit,
    private val allowQuantityChanges: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (openPicker.value == true) {
                val product = itemManager.a
                Column {
                    // types must hold a List of ProductType once the picker is open. The first
                    // effect sets it before it sets openPicker.
                    @Suppress("UNCHECKED_CAST")
                    for (type in types.value as List<ProductType>) {
                        // Equality with the state's value picks the single row that gets the
                        // quantity controls.
                        val selected = selectedType.value == type
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected, {
                                // The product's own selectedType changes too, so later reads of
                                // itemManager.a.selectedType see the choice.
                                product.selectedType = type
                                selectedType.value = type
                            })
                            Text(type.serviceName, Modifier.weight(1f))
                            Text("${type.price} ${type.currency}", style = MaterialTheme.typography.bodyMedium)
                        }
                        if (selected) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                IconButton({
                                    // The quantity never goes below zero. For example, 1 becomes 0
                                    // and disables "−", while a further tap at 0 only rewrites 0.
                                    if (type.quantity > 0) type.quantity -= 1
                                    // quantity is a plain field, so the flow must be set by hand
                                    // for the row to recompose.
                                    type.quantityFlow.value = type.quantity
                                    allowQuantityChanges.value = type.quantity > 0
                                }, enabled = allowQuantityChanges.value == true) { Text("−") }
                                // Reading the quantity's flow recomposes the row when "−" or "+" changes it.
                                type.quantityFlow.collectAsState().value
                                // Tapping the number opens the quantity dialog instead of stepping
                                // it.
                                Text(type.quantity.toString(), Modifier.clickable(onClick = showQuantityDialog).padding(8.dp))
                                IconButton({
                                    // The check uses the product's total across all its types. For
                                    // example, totalQuantity 5 against productLimit 5 reports the
                                    // limit and leaves the quantity unchanged.
                                    if (product.totalQuantity >= product.productLimit) {
                                        onProductLimit()
                                    } else {
                                        type.quantity += 1
                                        type.quantityFlow.value = type.quantity
                                        // After any increase the quantity is at least 1, so "−" is
                                        // enabled.
                                        allowQuantityChanges.value = true
                                    }
                                }) { Text("+") }
                            }
                        }
                    }
                }
            }
        }
        // Runs with flags 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
