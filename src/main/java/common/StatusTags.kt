package common

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import status.StatusTag

/**
 * The tag of an order status code (Order.OPENED … Order.ON_THE_WAY): its name, in the app's blue
 * for open, confirmed and on-the-way orders, green when delivered and red when it failed. Unknown
 * codes read as placed.
 */
fun getStatusTag(context: Context, status: Int): StatusTag {
    val blue = Color(0xFF008CE9)
    val green = Color(0xFF7DBD00)
    val red = Color(0xFFDE2929)
    return when (status) {
        Order.CONFIRMED -> StatusTag(context.getString(R.string.confirmed), blue)
        Order.DELIVERED -> StatusTag(context.getString(R.string.delivered), green)
        Order.CANCELLED -> StatusTag(context.getString(R.string.order_cancelled), red)
        Order.NOT_DELIVERED -> StatusTag(context.getString(R.string.order_not_delivered), red)
        Order.RESTRICTED -> StatusTag(context.getString(R.string.order_restricted), red)
        Order.ON_THE_WAY -> StatusTag(context.getString(R.string.on_the_way), blue)
        else -> StatusTag(context.getString(R.string.order_placed), blue)
    }
}
