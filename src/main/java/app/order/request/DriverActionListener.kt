/*
 * Handles taps on the tracking fragment's driver buttons: the constructor used sets the mode, and
 * onClick either opens the phone dialer with the driver's number or starts SupportActivity
 * carrying the order and driver details.
 */
package app.order.request

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.sidemenu.support.SupportActivity

// Mode 0 dials the driver, mode 1 opens the support chat for the order.
class DriverActionListener private constructor(
    private val mode: Int,
    private val fragment: OrderTrackingFragment,
    private val order: Order
) : View.OnClickListener {

    /**
     * The two public constructors differ only in argument order, and that order alone picks mode 0
     * or mode 1.
     */
    constructor(order: Order, fragment: OrderTrackingFragment) : this(0, fragment, order)

    constructor(fragment: OrderTrackingFragment, order: Order) : this(1, fragment, order)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // With no driver number, the tap does nothing.
                val driverNumber = order.driverNumber ?: return
                val intent = Intent(
                    "android.intent.action.DIAL",
                    Uri.parse("tel:+$driverNumber")
                )
                // If the fragment has no current activity, the dial is skipped silently.
                fragment.currentActivity()?.startActivitySafely(intent)
            }
            else -> {
                val intent = Intent(fragment.activity, SupportActivity::class.java).apply {
                    putExtra("order_id", order.orderId)
                    putExtra("driver_name", order.driverName)
                    putExtra("driver_image", order.driverImage)
                    putExtra("driver_id", order.driverId)
                    putExtra("from", "chat")
                }
                fragment.startActivity(intent)
            }
        }
    }
}
