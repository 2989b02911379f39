// Stand-in backend: the user's orders (latest, active, past pages, details), recurring orders,
// driver call requests, payment methods and promo codes (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Orders of every user, by user id, newest first; fields as the app reads them. */
class OrdersData {
    /**
     * Status codes as the app reads them: 0 placed, 1 confirmed, 2 delivered, 3 cancelled, 4 not
     * delivered, 5 restricted; is_on_the_way 1 marks a confirmed order whose driver is on the way.
     */
    val orders = ConcurrentHashMap<String, CopyOnWriteArrayList<MutableMap<String, Any?>>>()
    val recurring = ConcurrentHashMap<String, CopyOnWriteArrayList<MutableMap<String, Any?>>>()

    /** A driver's pending call or reschedule request for a user, by user id. */
    val driverCalls = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    /** Promo codes by code: the discount in percent. */
    val promoCodes = ConcurrentHashMap(mapOf("WELCOME10" to 10.0))

    /** Who hears of each change of a user's order (the realtime server): the user id and the order. */
    val changes = CopyOnWriteArrayList<(String, Map<String, Any?>) -> Unit>()

    /** Who hears of each new driver request: the user id and the request. */
    val requestChanges = CopyOnWriteArrayList<(String, Map<String, Any?>) -> Unit>()

    fun changed(userId: String, order: Map<String, Any?>) = changes.forEach { it(userId, order) }

    /** Sets fields of the user's order (its status, its driver's position …) and tells who listens. */
    fun update(userId: String, orderId: String, vararg fields: Pair<String, Any?>): MutableMap<String, Any?> =
        ordersOf(userId).first { it["order_id"].toString() == orderId }.apply { putAll(fields); changed(userId, this) }

    /** A driver's call or reschedule request to the user. */
    fun requestFromDriver(userId: String, request: MutableMap<String, Any?>) {
        driverCalls[userId] = request
        requestChanges.forEach { it(userId, request) }
    }

    fun ordersOf(userId: String) = orders.getOrPut(userId) { CopyOnWriteArrayList() }

    fun recurringOf(userId: String) = recurring.getOrPut(userId) { CopyOnWriteArrayList() }

    /** Adds an order for the user at the top of the list and returns it. */
    fun addOrder(userId: String, orderId: String, status: Int, totalPrice: Double, currency: String = "SAR") =
        mutableMapOf<String, Any?>(
            "order_id" to orderId, "status" to status, "total_price" to totalPrice, "currency" to currency,
            "products" to emptyList<Any>(),
            // The token the app signs when it reports a payment of this order.
            "payment_token" to java.util.UUID.randomUUID().toString()
        ).also { ordersOf(userId).add(0, it) }
}

class Orders(private val backend: Backend) {
    private val data = backend.data
    private val store = data.orders

    fun register() = with(backend) {
        route("POST user_orders") { call, _ ->
            val statuses = statuses(call)
            val offset = call.field("offset").toIntOrNull() ?: 0
            val limit = call.field("limit").toIntOrNull() ?: 10
            val mine = store.ordersOf(userId(call)).filter { statuses.isEmpty() || it["status"] in statuses }
            ok(mine.drop(offset).take(limit).map(::view))
        }
        route("POST active_orders") { call, _ ->
            ok(mapOf("orders" to store.ordersOf(userId(call)).filter { (it["status"] as Int) < 2 }.map(::view)))
        }
        route("POST orderdetails") { call, _ ->
            val orderId = call.field("order_id")
            ok(view(store.ordersOf(userId(call)).firstOrNull { it["order_id"] == orderId } ?: throw Failure(404, "No such order")))
        }
        route("POST get_recurring_orders") { call, _ -> ok(store.recurringOf(userId(call))) }
        route("POST get_recurring_order") { call, _ ->
            val id = call.field("order_id").ifEmpty { call.field("id") }.ifEmpty { call.field("recurring_order_id") }
            ok(store.recurringOf(userId(call)).firstOrNull { it["id"].toString() == id } ?: throw Failure(404, "No such recurring order"))
        }
        route("POST remove_recurring_order") { call, _ ->
            val id = call.field("recurring_order_id")
            val mine = store.recurringOf(userId(call))
            val order = mine.firstOrNull { it["id"].toString() == id } ?: throw Failure(404, "No such recurring order")
            mine.remove(order)
            ok(mapOf("id" to id), "Your recurring order has been cancelled")
        }
        route("POST driver_user_request") { call, _ ->
            ok(store.driverCalls[userId(call)] ?: throw Failure(404, "No driver request"))
        }
        route("POST get_payment_methods") { call, _ ->
            userId(call)
            ok(mapOf("cash" to 1, "lannotix" to 1, "point_checkout" to 0))
        }
        route("POST check_promo_code") { call, _ ->
            userId(call)
            val code = call.field("promo_code").trim().uppercase()
            // A code it does not know is refused in the answer, as the app reads it.
            val percent = store.promoCodes[code] ?: return@route Reply(200, mapOf("success" to 0, "msg" to "This promo code is not valid"))
            ok(mapOf("promo_code" to code, "status" to 1, "discount_percent" to percent), "The promo code was applied")
        }
    }

    /**
     * A user may cancel an order until its driver sets out: placed or confirmed, not on the way
     * (cancelorder, in Payments.kt, refuses the same).
     */
    private fun cancellable(order: Map<String, Any?>) = order["status"] in setOf(0, 1) && order["is_on_the_way"] != 1

    /** The order as the app reads it, with what the user may do with it now. */
    private fun view(order: Map<String, Any?>) = order + ("allow_mobile_users_cancel_order" to cancellable(order)) +
        // Only a new order may be changed (edit_order, in Checkout.kt, refuses the same).
        ("allow_mobile_users_edit_order" to (order["status"] == 0))

    /** "[2, 3]", "2,3", a JSON list or form parts statuses[0], statuses[1] …: the order statuses asked for. */
    private fun statuses(call: Backend.Call) =
        (listOf(call.field("statuses")) + call.fields.filterKeys { it.startsWith("statuses[") }.values)
            .flatMap { it.trim('[', ']', ' ').split(',') }.mapNotNull { it.trim().trim('"').toIntOrNull() }.toSet()

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }
}
