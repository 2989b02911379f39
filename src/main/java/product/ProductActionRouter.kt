package product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.ProductType
import runtime.render
import ui.ButtonTextContent
import ui.LabelContent

/** The rows of the product details screen's quantity editor and the quantity sheet. */
object ProductActionRouter {
    /** The picked type's service and the [quantity] picked; a tap runs [onClick]. */
    @JvmStatic
    fun quantityRow(onClick: () -> Unit, type: ProductType, quantity: () -> Int, composer: Composer, changed: Int) = composer.render {
        Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(type.serviceName, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            Text(quantity().toString(), style = MaterialTheme.typography.headlineMedium)
        }
    }

    /** The picked type's unit price; a tap runs [onClick]. */
    @JvmStatic
    fun typeRow(onClick: () -> Unit, type: ProductType, composer: Composer, changed: Int) = composer.render {
        Text(
            "${type.price} ${type.currency}",
            Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 4.dp),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    /**
     * The number pad, keys [keyHeight] dp high: a digit key hands its digit to [onDigit], the
     * clear key runs [onClear].
     */
    @JvmStatic
    fun numberPad(keyHeight: Int, composer: Composer, onClear: () -> Unit, onDigit: (Int) -> Unit) = composer.render {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), listOf(-1, 0, -2)).forEach { keys ->
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    keys.forEach { key ->
                        val keyModifier = Modifier.weight(1f).height(keyHeight.dp)
                        when (key) {
                            -1 -> TextButton({}, keyModifier, enabled = false) { ButtonTextContent.INSTANCE(this, currentComposer, 0) }
                            -2 -> TextButton(onClear, keyModifier) { ButtonTextContent(1)(this, currentComposer, 0) }
                            else -> TextButton({ onDigit(key) }, keyModifier) { LabelContent(key, 0)(this, currentComposer, 0) }
                        }
                    }
                }
            }
        }
    }

    /**
     * The quantity sheet of a product: its [title], the picked [type] and a key for each quantity
     * up to [limit]; a key hands its quantity to [onPick], dismissing runs [onDismiss].
     */
    @JvmStatic
    fun quantitySheet(type: ProductType, title: String, limit: Int, onPick: (Int) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composer.render {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(type.serviceName, style = MaterialTheme.typography.bodyMedium)
                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    (1..limit).forEach { quantity -> OutlinedButton({ onPick(quantity) }) { Text(quantity.toString()) } }
                }
                TextButton(onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
            }
        }
}
