// Stand-in backend: paying and cancelling an existing order (pay_order, pay_order_callback,
// cancelorder; see Backend.kt). Card payments are purchases through the payment SDK, whose answer
// comes back with the after-payment callback.
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.security.MessageDigest

class Payments(private val backend: Backend) {
    private val data = backend.data
    private val wallet = data.wallet

    fun register() = with(backend) {
        route("POST pay_order") { call, _ ->
            val userId = userId(call)
            val order = openOrder(userId, call.field("order_id"))
            val total = (order["total_price"] as? Number)?.toDouble() ?: 0.0
            val currency = order["currency"]?.toString() ?: Wallet.CURRENCY
            val type = call.field("payment_type").toIntOrNull() ?: throw Failure(422, "Choose a payment method")
            when (type) {
                CASH -> {
                    order["payment_type"] = CASH
                    order["payment_option"] = "CASH"
                    ok(confirmation(order, total, CASH, "CASH", null, "The order will be paid in cash"))
                }
                BALANCE -> {
                    val balance = wallet.balance(userId)
                    if (balance < total) throw Failure(422, "Your balance is not enough to pay this order")
                    wallet.balances[userId] = balance - total
                    order["payment_type"] = BALANCE
                    order["payment_option"] = "BALANCE"
                    order["is_paid"] = 1
                    ok(confirmation(order, total, BALANCE, "BALANCE", null, "The order was paid from your balance"))
                }
                CARD -> {
                    val card = wallet.cardsOf(userId).firstOrNull { it.id == call.field("card_id") }
                        ?: throw Failure(404, "No such card")
                    order["payment_type"] = CARD
                    order["payment_option"] = MADA
                    order["card_id"] = card.id
                    val user = data.userById(userId)
                    val params = mapOf("amount" to money(total), "currency" to currency,
                        "customer_email" to (user?.email ?: ""), "language" to "en",
                        "merchant_reference" to order["order_id"], "agreement_id" to card.agreementId,
                        "token_name" to card.tokenName)
                    ok(confirmation(order, total, CARD, MADA, params, ""))
                }
                else -> throw Failure(422, "This payment method is not available")
            }
        }
        route("POST pay_order_callback") { call, _ ->
            val userId = userId(call)
            val order = openOrder(userId, call.field("order_id"))
            // The app signs the order's payment token: hash(order id + hash(token + salt)).
            val token = order["payment_token"]?.toString()
            val expected = token?.let { sha256(order["order_id"].toString() + sha256(it + SALT)) } ?: ""
            if (call.field("payment_key") != expected) throw Failure(403, "The payment could not be verified")
            // The gateway's answer comes as lannotix_response[status] and so on.
            val status = call.field("lannotix_response[status]")
            // The gateway reports an accepted purchase with a status starting "14"; anything else is declined.
            val paid = call.field("success") == "1" && status.startsWith("14")
            if (!paid) return@route Reply(200, mapOf("success" to 0, "msg" to "The payment was declined"))
            order["is_paid"] = 1
            order["payment_type"] = call.field("payment_type").toIntOrNull() ?: CARD
            ok(null, "The order was paid")
        }
        route("POST cancelorder") { call, _ ->
            val userId = userId(call)
            val order = openOrder(userId, call.field("order_id"))
            // Once the driver has set out the order stays (see Orders.cancellable).
            if (order["is_on_the_way"] == 1) throw Failure(422, "This order can no longer be cancelled")
            order["status"] = CANCELLED
            order["cancel_reason"] = call.field("reason")
            data.orders.changed(userId, order)
            // An order paid from the balance is refunded to it.
            if (order["is_paid"] == 1 && order["payment_type"] == BALANCE) {
                wallet.balances.merge(userId, (order["total_price"] as? Number)?.toDouble() ?: 0.0, Double::plus)
            }
            ok(order, "The order was cancelled")
        }
    }

    /** The user's order that is neither delivered nor cancelled. */
    private fun openOrder(userId: String, orderId: String): MutableMap<String, Any?> {
        val order = data.orders.ordersOf(userId).firstOrNull { it["order_id"] == orderId }
            ?: throw Failure(404, "No such order")
        when (order["status"]) {
            DELIVERED -> throw Failure(409, "This order was already delivered")
            CANCELLED -> throw Failure(409, "This order was already cancelled")
        }
        return order
    }

    private fun confirmation(order: Map<String, Any?>, total: Double, type: Int, option: String,
                             params: Map<String, Any?>?, message: String) =
        mapOf("total_price" to total, "order_id" to order["order_id"], "payment_type" to type,
            "payment_option" to option, "payment_request_parameters" to params, "message" to message,
            "payment_token" to order["payment_token"])

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }

    private fun money(value: Double) = "%.2f".format(java.util.Locale.US, value)

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        const val CASH = 0
        const val CARD = 1
        const val BALANCE = 6
        const val DELIVERED = 2
        const val CANCELLED = 3
        const val MADA = "MADA"
        const val SALT = "IJfe0O:;6{yV_Li9aMq"
    }
}
