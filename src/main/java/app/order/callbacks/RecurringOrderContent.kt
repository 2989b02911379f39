/*
 * Draws one section of a recurring order's menu per call, picked by an integer. It holds no state:
 * each branch reads fields of the given order and the theme tokens and emits Text, divider, chip
 * (WeatherBox) or summary-line composables. The schedule text comes from describeRecurringType and
 * describeRecurringDays, which need the current Context, so they are called during composition.
 * The same helpers feed both the chip sections and the fallback summary, so the two views show
 * matching schedule text.
 */
package app.order.callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.compose.describeRecurringType
import app.order.compose.describeRecurringDays
import app.ui.theme2.ActiveColorTokens
import app.ui.theme2.StatusColors
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R

// kind selects which section of the recurring order menu is drawn
@Composable
fun RecurringOrderContent(
    order: RecurringOrder,
    kind: Int
) {
    // Only 0 to 3 have their own branch; any other value, negatives included, draws the time-slot
    // summary, so a new section needs its own branch above else.
    when (kind) {

            // Label and value share a typography style and differ only in colour: secondary for
            // the label, tertiary for the id.
            0 -> {
                Text(
                    text = stringResource(R.string.order_Id) ,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = order.orderId ,
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Header, address and products, with a divider between each pair.
            1 -> {
                    OrderComposables.RecurringOrderHeader(order)

                    HorizontalDivider(color = ActiveColorTokens.divider)

                    // A null shipping address still draws the address block, with empty text.
                    MeridianContent2(order.shippingAddress ?: "")

                    HorizontalDivider(color = ActiveColorTokens.divider)

                    // Null products become an empty list and a null currency becomes an empty
                    // string, so ShopItems always gets non-null arguments.
                    ShopItems(
                        products = order.products ?:  listOf(),
                        currency = order.currency ?:  "",
                        title = stringResource(R.string.products_title)
                    )
            }
            // Draws one to three chips: paused and reminder are separate checks, so both can show
            // together, and the outlined type chip always follows them.
            2 -> {
                    if(order.isPause){
                        WeatherBox(
                            stringResource(R.string.orders_recurring_paused),
                            androidx.compose.foundation.layout.c_2.p(Modifier),
                            backgroundColor = StatusColors.pausedBackground,
                            height = 28.dp,
                            textColor = ActiveColorTokens.statusText
                        )
                    }
                    if(order.isRemind){
                        WeatherBox(
                            stringResource(R.string.orders_recurring_reminder),
                            androidx.compose.foundation.layout.c_2.p(Modifier),
                            backgroundColor = ActiveColorTokens.reminderBackground,
                            height = 28.dp,
                            textColor = ActiveColorTokens.statusText
                        )
                    }
                // The type chip is transparent with a one-dp border, which sets it apart from the
                // filled status chips above.
                WeatherBox(
                    order.describeRecurringType(LocalContext.current),
                    androidx.compose.foundation.layout.c_2.p(Modifier),
                    backgroundColor = Color.Transparent,
                    height = 28.dp,
                    textColor = ActiveColorTokens.scheduleText,
                    border = BorderStroke(1.dp, ActiveColorTokens.chipBorder)
                )
            }
            3 -> {
                    // LocalContext.current can only be read inside composition, so it is captured
                    // here for the helper call.
                    val context = LocalContext.current
                    val days = order.describeRecurringDays(context)
                    val time = order.time
                    WeatherBox(
                        days,
                        androidx.compose.foundation.layout.c_2.p(Modifier),
                        backgroundColor = Color.Transparent,
                        height = 28.dp,
                        textColor = ActiveColorTokens.scheduleText,
                        border = BorderStroke(1.dp, ActiveColorTokens.chipBorder)
                    )
                    // The time chip shows order.time exactly as stored, with no formatting.
                    WeatherBox(
                        time,
                        androidx.compose.foundation.layout.c_2.p(Modifier),
                        backgroundColor = Color.Transparent,
                        height = 28.dp,
                        textColor = ActiveColorTokens.scheduleText,
                        border = BorderStroke(1.dp, ActiveColorTokens.chipBorder)
                    )
            }


            else -> {
                    // The fallback puts a title over three label/value lines: type, days and hour,
                    // in that order.
                    Text(
                        text = stringResource(R.string.orders_recurring_time_slot),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.titleSmall
                    )

                    // Each line pairs a string resource id with a value string built from the
                    // order.
                    OrderComposables.SelectedValueLine(
                        R.string.orders_recurring_selected_time,
                        order.describeRecurringType(
                            LocalContext.current
                        )
                    )

                    OrderComposables.SelectedValueLine(
                        R.string.orders_recurring_selected_day,
                        order.describeRecurringDays(
                            LocalContext.current
                        )
                    )

                    OrderComposables.SelectedValueLine(
                        R.string.orders_recurring_selected_hour,
                        order.time
                    )
            }
        }
    }
