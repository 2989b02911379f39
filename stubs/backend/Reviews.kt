// The order review endpoints of the backend stand-in: the review reasons offered for each rating,
// and the reviews users leave for their orders.
package backend

import backend.Backend.Companion.okData
import backend.Backend.Failure
import java.util.concurrent.ConcurrentHashMap

class Reviews(private val backend: Backend) {
    private val data = backend.data

    /** The reasons offered for each rating, by the rating ("1" to "5"). */
    val reasons = mapOf(
        "1" to listOf("Late delivery", "Rude driver", "Wrong order"),
        "2" to listOf("Late delivery", "Damaged cylinder", "Wrong order"),
        "3" to listOf("Delivery time", "Driver behaviour", "Price"),
        "4" to listOf("Fast delivery", "Friendly driver", "Good price"),
        "5" to listOf("Fast delivery", "Friendly driver", "Good price")
    )

    /** The reviews left, by order id: the rating, the text and the user who left it. */
    val byOrder = ConcurrentHashMap<String, Map<String, Any>>()

    /** The orders whose review the user skipped ("not now"): they are not asked for again. */
    val skipped: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun register() = with(backend) {
        route("GET reviews/static") { _, _ -> okData(reasons) }
        route("POST orders/{}/reviews") { call, (orderId) ->
            val userId = userId(call)
            if (data.orders.ordersOf(userId).none { it["order_id"].toString() == orderId }) {
                throw Failure(404, "Order not found")
            }
            val rating = call.field("rating").toIntOrNull()
            if (rating == null || rating !in 1..5) throw Failure(422, "Please choose a rating")
            if (byOrder.containsKey(orderId)) throw Failure(422, "This order has already been reviewed")
            byOrder[orderId] = mapOf("rating" to rating, "content" to call.field("content"), "user_id" to userId)
            okData(null, "Thank you for your feedback")
        }
        route("POST orders/{}/reviews/skip") { call, (orderId) ->
            if (data.orders.ordersOf(userId(call)).none { it["order_id"].toString() == orderId }) {
                throw Failure(404, "Order not found")
            }
            skipped += orderId
            okData(null)
        }
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }
}
