// Stand-in backend: what the home asks for as it starts: the orders still waiting for the user's
// review, a driver's pending call or reschedule request, and the confirmation of a recurring order
// (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure

class Home(private val backend: Backend) {
    private val data = backend.data
    private val store = data.orders

    fun register() = with(backend) {
        route("POST review_orders") { call, _ ->
            // Delivered orders (status 2) that have no review yet and were not skipped, by their numeric id.
            val pending = store.ordersOf(userId(call))
                .filter { it["status"] == 2 && !reviews.byOrder.containsKey(it["order_id"].toString())
                    && it["order_id"].toString() !in reviews.skipped }
                .mapNotNull { it["order_id"].toString().toIntOrNull() }
            ok(mapOf("review_orders" to pending.map { mapOf("id" to it) }))
        }
        route("POST get_driver_user_request") { call, _ -> ok(store.driverCalls[userId(call)]) }
        route("POST confirm_recurring_order") { call, _ ->
            val id = call.field("recurring_order_id")
            val order = store.recurringOf(userId(call)).firstOrNull { it["id"].toString() == id }
                ?: throw Failure(404, "No such recurring order")
            // Once confirmed, the reminder is not shown again for this order.
            order["show_recurring_popup"] = 0
            ok(mapOf("order_id" to id, "total_price" to order["total_price"], "message" to "Your recurring order is confirmed"))
        }
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }
}
