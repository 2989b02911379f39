/*
 * Composes the recurring-order section inside a column. It shows an amount button when showPrice
 * is set and a full-width add button when showAction is set. Both, either or neither may show. The
 * price is read from priceProvider at each composition, not stored. onClick and onAddClick only
 * pass through to the two buttons.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.support.TextSection
import app.ui.theme2.ActiveColorTokens
import app.util.AppUtils
import color.ColorSchemeLocal
import com.quanebex.gasable.R

class RecurringOrderCard(
    val showPrice: Boolean,
    val label: String,
    val priceProvider: () -> Double,
    val onClick: () -> Unit,
    val showAction: Boolean,
    val onAddClick: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        if (showPrice) {
            // The provider is called on every recomposition of this body, so the button shows the
            // current price.
            AppUtils.AmountButton(label, priceProvider(), onClick, currentComposer, 0)
        }
        if (showAction) {
            // Bits 3 to 13 of the last argument leave the corners, icon, height, text colour,
            // loading, second click, padding, spacing, direction and border at their defaults.
            TextSection(
                stringResource(R.string.add_recurring_order), Modifier.fillMaxWidth(1f), ActiveColorTokens.primary,
                0f, null, 0f, ColorSchemeLocal.current.onPrimary.value.toLong(), 0L, false, null, null, 0f, null, null,
                onAddClick, currentComposer, 0, 0, 16312
            )
        }
    }
}
