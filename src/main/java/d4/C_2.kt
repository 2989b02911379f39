/*
 * Builds the body of a banner as a column lambda that is called with the caller's composer. Its
 * two parts are switched on by their own flags. When both flags are true, both parts show, the
 * offer question first.
 */
package d4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content of AppUtils.FastDeliveryBanner: while the regular order question shows, the offer text
 * with its yes and no answers; while the recurring order part shows, the way back to the orders.
 */
class C_2(
    private val regularVisible: Boolean,
    private val offer: String?,
    private val onYes: () -> Unit,
    private val onNo: () -> Unit,
    private val recurringVisible: Boolean,
    private val onBackToOrders: () -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (regularVisible) {
                // A null offer still draws an empty text line, so the yes and no buttons keep
                // their place under it.
                Text(offer ?: "", style = MaterialTheme.typography.bodyLarge)
                Row {
                    IconButton(onClick = onYes) { Icon(Icons.Filled.Check, contentDescription = null) }
                    IconButton(onClick = onNo) { Icon(Icons.Filled.Close, contentDescription = null) }
                }
            }
            if (recurringVisible) {
                // This back button depends only on recurringVisible, whatever regularVisible
                // holds.
                IconButton(onClick = onBackToOrders) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
        }
        // Runs the content with the given composer and a changed value of 0, so it composes inside
        // the caller's current group.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
