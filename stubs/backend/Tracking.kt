// Stand-in backend: where the driver of an order is (see Backend.kt). An order's driver position
// is kept on the order as dist_latitude, dist_longitude and dist_location_update; whoever moves
// the driver sets them.
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure

class Tracking(private val backend: Backend) {
    private val data = backend.data

    fun register() = with(backend) {
        route("POST get_dist_location") { call, _ ->
            val orderId = call.field("order_id")
            val order = data.orders.ordersOf(userId(call)).firstOrNull { it["order_id"].toString() == orderId }
                ?: throw Failure(404, "No such order")
            val latitude = order["dist_latitude"] ?: throw Failure(404, "The driver has not shared a location yet")
            ok(mapOf(
                "latitude" to latitude,
                "longitude" to order["dist_longitude"],
                "last_location_update" to (order["dist_location_update"] ?: "")
            ))
        }
    }

    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }
}
