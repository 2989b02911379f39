package app.cart

import androidx.compose.runtime.mutableStateOf
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.products.Product

/** The order being put together: its cart, its type and the delivery time picked for it. */
class OrderManager(val cart: CartManager, var orderType: OrderType) {
    var orderTime: OrderTime? = null

    /** The day and the time slot picked on the order time screen. */
    val selectedDay = mutableStateOf<Day?>(null)
    val selectedTimeSlot = mutableStateOf<TimeSlot?>(null)

    /** Whether the confirmation screen shows its information dialog. */
    val infoDialog = mutableStateOf(false)

    /** Whether the order is being worked on (confirmed or placed), so it is not sent twice. */
    val busy = mutableStateOf(false)

    /** The driver, the note to the driver and whether installation is asked for, of a repeated order. */
    var driverId: Int? = null
    var noteToDriver: String = ""
    var installation: Boolean = false

    /**
     * Starts the order anew as [orderType] with [products] in the cart, delivered at [orderTime]
     * (none when it must be picked again), by [driverId] with [noteToDriver].
     */
    fun placeOrder(
        orderType: OrderType,
        orderTime: OrderTime?,
        products: List<Product2>,
        driverId: Int?,
        noteToDriver: String,
        installation: Boolean
    ) {
        this.orderType = orderType
        this.orderTime = orderTime
        this.driverId = driverId
        this.noteToDriver = noteToDriver
        this.installation = installation
        cart.reset(true, true)
        products.forEach { cart.addProduct(it) }
    }

    /**
     * Readies the order for its next step: clears the cart selection when [resetCart] and the
     * delivery time picked before when [resetTime].
     */
    /**
     * The cart's picked products as order requests list them, each service type with its quantity;
     * with [includeInstall] an installation line is added for products that can be installed, when
     * [installation] is asked for.
     */
    fun getProducts(includeInstall: Boolean): List<Product> =
        cart.selection.values.flatMap { it.toProducts(installation, includeInstall) }

    /** The store of a store order, whose time slots are asked for; none for other orders. */
    fun getOrderTimeId(): Int? = (orderType as? OrderType.StoreOrder)?.store?.id

    fun prepare(resetCart: Boolean, resetTime: Boolean) {
        if (resetCart) {
            cart.reset(true, true)
            installation = false
        }
        if (resetTime) {
            orderTime = null
        }
    }
}
