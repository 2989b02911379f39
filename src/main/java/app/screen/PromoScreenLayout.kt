package app.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.compose.screenLayout
import com.quanebex.core.model.orders.WeekDay
import com.quanebex.gasable.R

/**
 * The recurring order time screen's frame: [content] (invoked with the column's scope, the Composer
 * and the change flags) in a scrolling column under [topBar] when given, with a loading bar while
 * [isLoading] answers true. Under the content: the picked days ([days]), the night shift fee
 * ([nightShiftPrice], when there is one) and the promo code kept for the order ([promoCode]).
 */
@Composable
fun PromoScreenLayout(
    days: () -> Any?,
    promoCode: String,
    isLoading: () -> Any?,
    nightShiftPrice: () -> Double,
    topBar: (@Composable () -> Unit)?,
    content: Function3<Any?, Any?, Any?, Unit>,
) {
    screenLayout(
        spacing = 12.dp,
        scrollable = true,
        isLoading = { isLoading() == true },
        topContent = topBar,
    ) {
        content(this, currentComposer, 0)
        val picked = (days() as? List<*>)?.filterIsInstance<WeekDay>().orEmpty()
        if (picked.isNotEmpty()) {
            Text(
                stringResource(R.string.orders_recurring_selected_day) + ": " + picked.joinToString { it.name },
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        val price = nightShiftPrice()
        if (price > 0) {
            Text(
                stringResource(R.string.invoice_night_fees) + ": " + price,
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        if (promoCode.isNotEmpty()) {
            Text(
                stringResource(R.string.promo_code) + ": " + promoCode,
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
