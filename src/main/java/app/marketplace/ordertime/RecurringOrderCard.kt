package app.marketplace.ordertime

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.support.TextSection
import app.ui.theme2.ActiveColorTokens
import app.util.AppUtils
import color.ColorSchemeLocal
import com.quanebex.gasable.R

/**
 * The two sections are independent; with both flags false the card adds nothing to the column.
 */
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
            // The price is read only when showPrice is true, and again on each recomposition.
            AppUtils.AmountButton(
                label = label,
                price = priceProvider(),
                action = onClick
            )
        }
        if (showAction) {
            TextSection(
                text = stringResource(R.string.add_recurring_order),
                modifier = Modifier.fillMaxWidth(1f),
                style = ActiveColorTokens.primary,
                color = ColorSchemeLocal.current.onPrimary,
                onClick = onAddClick
            )
        }
    }
}
