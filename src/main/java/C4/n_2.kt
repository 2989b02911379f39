/*
 * Shows one field of a recurring order as Material text in the caller's composer; the kind chooses
 * both the field and its typography.
 */
package C4

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.RecurringOrder

/**
 * Content of a recurring order's screens, selected by [kind]: 1 its delivery address and note to
 * the driver, 2 its status, 3 its date, 4 its delivery time.
 */
class n_2(private val order: RecurringOrder, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // The kind is checked while choosing the lambda, so an unknown kind throws before anything
        // is composed.
        val content: @Composable () -> Unit = when (kind) {
            1 -> {
                {
                    // A null address becomes an empty string, so the Text still takes up a line.
                    Text(order.shippingAddress.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                    // The note is drawn only when non-null.
                    order.noteToDriver?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
            // Null values show as empty text.
            2 -> { { Text(order.status.orEmpty(), style = MaterialTheme.typography.bodyMedium) } }
            3 -> { { Text(order.date.orEmpty(), style = MaterialTheme.typography.bodyMedium) } }
            4 -> { { Text(order.timeSlotId.orEmpty(), style = MaterialTheme.typography.bodyMedium) } }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
