package orderviews

import android.content.Context
import app.order.compose.describeRecurringDays
import app.order.compose.describeRecurringType
import com.quanebex.core.model.orders.RecurringOrder

/** How often [order] repeats, in words. */
fun describeRecurringType(order: RecurringOrder, context: Context): String = order.describeRecurringType(context)

/** The days [order] repeats on, in words; empty when it names none. */
fun describeRecurringDays(order: RecurringOrder, context: Context): String = order.describeRecurringDays(context)
