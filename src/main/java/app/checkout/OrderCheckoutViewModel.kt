package app.checkout

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.cart.OrderManager
import com.quanebex.core.model.orders.ConfirmationRequest
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.OrderType
import app.orders.PaymentViewModel as PaymentRepository
import app.orders.RecurringOrderViewModel as OrderRepository
import storage.UserStorage

class OrderCheckoutViewModel(
    val orderRepository:   OrderRepository,
    val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Compose state, so the screen recomposes on edits; buildConfirmationRequest reads the current
     * values.
     */
    val instructions   = mutableStateOf("")
    val couponCode     = mutableStateOf("")
    val selectedCardId = mutableStateOf<String?>(null)
    /** The card the order is paid with: the user's default card until another is chosen. */
    val selectedCard = mutableStateOf<Any?>(null)

    /** Whether the confirmation screen shows its error dialog, and its order-placed dialog. */
    val errorDialog = mutableStateOf(false)
    val successDialog = mutableStateOf(false)

}

/**
 * Builds the confirmation request for the current cart, or returns null when no user is signed in.
 */
fun OrderCheckoutViewModel.buildConfirmationRequest(
    manager: OrderManager
): ConfirmationRequest? {
    val vm = this
    // With no signed-in user no request is built, so callers must handle null.
    val userDetails = UserStorage.userStorage.getUserDetails() ?: return null
    val timeOrder    = manager.orderTime
    val orderType    = manager.orderType
    val items        = manager.cart.selection.values.flatMap { it.toMiniProducts(manager.installation, true) }

    // Boolean flags are sent as 1/0, and source and delivery are the same for every request.
    val request = ConfirmationRequest(
        driverNote      = vm.instructions.value,
        promoCode       = vm.couponCode.value,
        shippingAddress = userDetails.address,
        isEdit          = if (orderType.isEdit()) 1 else 0,
        isStore         = if (orderType.isStore()) 1 else 0,
        preferredDate   = null,
        source          = ConfirmationRequest.SOURCE_ANDROID_DEVICE,
        products        = items,
        isDelivery      = 1
    )

    when (orderType) {
        is OrderType.StoreOrder -> {
            // Store orders use the store's coordinates, are always urgent with delivery 0, and are
            // dated now regardless of the chosen time.
            val store = orderType.store
            request.latitude      = store.latitude
            request.longitude     = store.longitude
            request.storeId       = store.id
            request.isDelivery    = 0
            request.isUrgent      = true
            request.preferredDate = Day.getDateOfNow()
        }
        is OrderType.EditOrder -> {
            // Plain edits carry only the order id; no location or time slot is set.
            request.orderId = orderType.order.orderId
        }
        is OrderType.EditRecurringOrder -> {
            request.recurringOrderId = orderType.order.orderId
            request.timeSlotId       = timeOrder?.timeSlotId
        }
        else -> timeOrder?.let {
            request.latitude      = userDetails.lat
            request.longitude     = userDetails.lng
            // A missing preferred driver is sent as an empty distributorId.
            request.distributorId = userDetails.preferredDriverId ?: ""
            request.isUrgent      = it.isUrgent
            request.timeSlotId    = it.timeSlotId
            request.preferredDate = it.date
        }
    }

    // Recurrence: 1 = daily, 2 = days of week, 3 = days of month
    if (orderType.isRecurring() && timeOrder != null) {
        // Any recurringType other than 1, 2 or 3 leaves type and the day fields unset.
        when (timeOrder.recurringType) {
            1 -> { request.daily = 1; request.type = 1 }
            2 -> { request.type = 2; request.daysOfWeek  = timeOrder.recurringDays }
            3 -> { request.type = 3; request.daysOfMonth = timeOrder.recurringDays }
        }
    }

    return request
}
