/*
 * Draws the contents of a service row in one of four layouts picked by variant: two price rows
 * that differ only in title colour, a rocket-marked row with the price pushed to the end, and a
 * star-rating summary. The meaning of extra changes with the layout: it is a nullable String
 * passed to PriceLabel for variants 0 to 2, and a nullable click callback otherwise. The class
 * wrapper lets callers hold the same content as a plain function of scope, composer and changed
 * flags.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.rating.drawSimpleRating
import com.quanebex.gasable.R

@Composable
fun RowScope.ServiceRowContent(variant: Int, rating: Double, extra: Any?) {
    // Any variant other than 0, 1 or 2, negatives included, draws the rating layout.
    when (variant) {
        0 -> {
            Text(
                text = stringResource(R.string.night_service_additional),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
            TrailingRow { PriceLabel(rating, extra as String?) }
        }
        1 -> {
            Icon(
                painterResource(R.drawable.ic_rocket),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
            Text(
                text = stringResource(R.string.now),
                color = Color.White,
                style = MaterialTheme.typography.labelLarge
            )
            Spacer(Modifier.weight(1f, true))
            TrailingCardRow { PriceLabel(rating, extra as String?) }
        }
        2 -> {
            Text(
                text = stringResource(R.string.night_service_additional),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
            TrailingRow { PriceLabel(rating, extra as String?) }
        }
        else -> {
            drawSimpleRating(rating = rating)
            Text(
                text = stringResource(R.string.product_reviews_ratio, rating, 5),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
            // The trailing arrow is only shown when a click action is attached
            if ((extra as (() -> Unit)?) != null) {
                Spacer(Modifier.weight(1f, true))
                Icon(
                    painterResource(R.drawable.arrow_right),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }
    }
}

/**
 * [ServiceRowContent] of [kind] with [amount] and [label], as the row content class the compiled
 * callers build (d4.s_2 names it too).
 */
class ServiceRowContent(private val amount: Double, private val label: String?, private val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    /**
     * The constructor's order differs from the function's: kind becomes variant, amount becomes
     * the rating and label becomes extra. The content then runs with the caller's composer and a
     * changed mask of 0.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { with(scope) { this.ServiceRowContent(kind, amount, label) } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
