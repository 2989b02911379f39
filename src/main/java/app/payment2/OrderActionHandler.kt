/*
 * Routes each order-screen event to its action. The handler is called with an event and the order,
 * and a chain of type checks picks the branch to run. Branches open the support, chat, dialer or
 * maps screens, show the payment-method or tracking sheets, pop the navigator, or build a
 * cancellation dialog. The sheets and the navigator are shared instances that other classes also
 * receive, so fields set on a sheet here change what it holds for later callers.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannedString
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.work.CancelOrderPrompt
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.quanebex.lib.components.base.BaseActivity
import com.google.android.gms.location.LocationServices
import app.ui3.DialogHelper
import app.nav.Navigator
import app.dialog.DialogConfig
import app.hilt.PaymentMethodFragment
import app.order.request.OrderTrackingFragment
import kotlinx.coroutines.CoroutineScope

class OrderActionHandler(
    private val viewModel: Navigator,
    private val onOrderUpdated: (Order) -> Unit,
    private val activity: BaseActivity,
    private val paymentMethodSheet: PaymentMethodFragment,
    private val context: Context,
    private val trackingSheet: OrderTrackingFragment,
    private val scope: CoroutineScope,
    private val orderActions: PaymentViewModel,
    private val paymentState: MutableState<Any?>,
    private val orderState: MutableState<Order?>
) : (OrderEvent, Order) -> Unit {

    override fun invoke(event: OrderEvent, order: Order) {

        // takeIf returns this handler only when the event matches, and run returns its block's
        // last value. The elvis operator moves to the next check only when that value is null, so
        // a matching branch whose block ends in null lets later checks run too.
        takeIf { event is CancelRequested }
            ?.run {
                onOrderUpdated(order)
                // After this, readers of orderState see no order. OrderPaymentEffect asserts a
                // non-null order, so it must not run until a new order is set.
                orderState.value = null
            }
            ?: takeIf { event is OrderHelp }
                ?.run {
                    activity.navigateTo("com.quanebex.gasable.sidemenu.support.SupportActivity")
                    activity.logEvent("get_help_tap")
                }
            ?: takeIf { event is ChangePayment }
                ?.run {
                    // OrderPaymentEffect also assigns this field on the same sheet, so whichever
                    // runs last decides the order the sheet holds.
                    paymentMethodSheet.order = order
                    paymentMethodSheet.show(
                        activity.supportFragmentManager,
                        "PaymentMethod"
                    )
                    activity.logEvent("change_payment_method_tap")
                }
            ?: takeIf { event is CallDriver }
                ?.run {
                    // A null driver number skips the dial, and the block then yields null. The
                    // number gets a leading plus, so 123 becomes tel:+123.
                    order.driverNumber?.let {
                        val intent = Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:+$it")
                        )
                        activity.startActivitySafely(intent)
                    }
                }
            ?: takeIf { event is ChatDriver }
                ?.run {
                    // An explicit Intent is used instead of navigateTo so that the driver fields
                    // can travel as extras. A null driver name or image is put as a null extra.
                    activity.startActivity(
                        Intent(context, SupportActivity::class.java).apply {
                            putExtra("order_id", order.orderId)
                            putExtra("driver_name", order.driverName)
                            putExtra("driver_image", order.driverImage)
                            putExtra("driver_id", order.driverId)
                            putExtra("from", "chat")
                        }
                    )
                }
            ?: takeIf { event is OpenStoreMap }
                ?.run {
                    LocationServices.getFusedLocationProviderClient(activity)
                    // A missing store falls back to 0.0 for each coordinate. A store at 1.5, 2.5
                    // gives daddr=1.5,2.5, and saddr is left empty.
                    val gmmIntentUri: Uri =
                        Uri.parse("http://maps.google.com/maps?saddr=&daddr=${order.store?.latitude ?: 0.0},${order.store?.longitude ?: 0.0}&directionsmode=driving")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Pinning the Maps package makes startActivity throw when that app is absent.
                    // The catch only prints the exception, and nothing else is shown to the user.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    try {
                        activity.startActivity(mapIntent);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            ?: takeIf { event is PayOrder }
                ?.run {

                    // This is a mode-2 handler. It takes the cancellation reason from the prompt
                    // and launches the cancel flow with the tracking sheet and navigator.
                    val cancelReasonHandler =
                        PaymentResultHandler(scope, orderActions, order, activity, paymentState, trackingSheet, viewModel)

                    val cancelOrderPrompt = CancelOrderPrompt(context, order, cancelReasonHandler)
                    // The first true case wins. A paid mada order gets the mada message even if it
                    // also has fees. Otherwise the fee message is formatted with the amount and
                    // currency, for example 5 and SAR.
                    val message = when {
                        order.isMadaOrder() && order.isPaid() ->
                            context.getString(R.string.cancel_msg_mada)

                        order.hasCancellationFees ->
                            context.getString(R.string.cancel_fees_msg, order.cancellationFees, order.currency)

                        else -> context.getString(R.string.cancel_msg)
                    }
                    DialogConfig(context).apply {
                        setTitle(R.string.cancel_order)
                        this.message = SpannedString(message)
                        type = 0
                        setOkDefault()
                        setCancelDefault()
                        // The positive button runs the prompt.
                        positiveListener = View.OnClickListener {
                            cancelOrderPrompt()
                        }
                        cancelable = true
                        dismissible = true
                    }.let(DialogHelper::show)
                }
            ?: takeIf { event is ClosePayment }
                ?.run {
                    viewModel.popBackStack()
                }
            ?: takeIf { event is CustomerSupport }
                ?.run {
                    // The store phone is passed as it stands, and it is null when the order has no
                    // store.
                    activity.dialPhone(order.store?.phoneNumber)
                }
            ?: takeIf { event is TrackOrder }
                ?.run {

                    trackingSheet.show(
                        activity.supportFragmentManager,
                        "tracking"
                    )
                    activity.logEvent("track_order_tap")
                }
    }
}
