// Stand-in backend: the wallet (balance, balance packages and top-ups) and the saved payment cards
// (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Wallet state of every user, by user id. */
class WalletData {
    class SavedCard(val id: String, var cardNumber: String, var tokenName: String, var paymentOption: String,
                    var agreementId: String?)

    /** A package the user can buy: pays totalPrice (price plus VAT), gets totalBalance (price plus bonus). */
    class Package(val id: String, val title: String, val price: Double, val bonus: Double, val vat: Double,
                  val popular: Boolean) {
        val totalPrice get() = price + vat
        val totalBalance get() = price + bonus
    }

    /** A top-up waiting for its card payment. */
    class Refill(val orderId: String, val userId: String, val pack: Package, var state: String = "pending")

    val balances = ConcurrentHashMap<String, Double>()
    val cards = ConcurrentHashMap<String, CopyOnWriteArrayList<SavedCard>>()

    /** The default payment method of each user: "cash", "balance" or a card id. */
    val defaults = ConcurrentHashMap<String, String>()
    val refills = ConcurrentHashMap<String, Refill>()
    val packages = listOf(
        Package("1", "Basic", 100.0, 10.0, 15.0, false),
        Package("2", "Plus", 200.0, 25.0, 30.0, true),
        Package("3", "Premium", 500.0, 75.0, 75.0, false),
    )

    fun balance(userId: String) = balances[userId] ?: 0.0

    fun cardsOf(userId: String) = cards.getOrPut(userId) { CopyOnWriteArrayList() }
}

class Wallet(private val backend: Backend) {
    private val data = backend.data
    private val wallet = data.wallet

    fun register() = with(backend) {
        route("POST get_balance") { call, _ ->
            val userId = userId(call)
            ok(mapOf("user_balance" to wallet.balance(userId), "balance_items" to wallet.packages.map(::packageItem)))
        }
        route("POST get_cards") { call, _ -> ok(paymentMethods(userId(call))) }
        route("POST add_card") { call, _ ->
            val userId = userId(call)
            val token = call.field("token_name").ifEmpty { throw Failure(422, "The card was not tokenised") }
            val card = WalletData.SavedCard(data.newId().toString(), lastDigits(call.field("card_number")), token,
                call.field("payment_option").ifEmpty { "VISA" }, call.field("agreement_id").ifEmpty { null })
            wallet.cardsOf(userId).add(card)
            // The answer carries the wallet balance, which the wallet screen shows again.
            ok(money(wallet.balance(userId)), "The card was added")
        }
        route("POST edit_card") { call, _ ->
            val userId = userId(call)
            val card = card(userId, call.field("card_id"))
            call.field("token_name").takeIf { it.isNotEmpty() }?.let { card.tokenName = it }
            call.field("card_number").takeIf { it.isNotEmpty() }?.let { card.cardNumber = lastDigits(it) }
            call.field("payment_option").takeIf { it.isNotEmpty() }?.let { card.paymentOption = it }
            call.field("agreement_id").takeIf { it.isNotEmpty() }?.let { card.agreementId = it }
            ok(money(wallet.balance(userId)), "The card was updated")
        }
        route("POST delete_card") { call, _ ->
            val userId = userId(call)
            val card = card(userId, call.field("card_id"))
            wallet.cardsOf(userId).remove(card)
            wallet.defaults.remove(userId, card.id)
            ok(null, "The card was removed")
        }
        route("POST set_default_card") { call, _ ->
            val userId = userId(call)
            wallet.defaults[userId] = when (call.field("payment_type")) {
                "0" -> "cash"
                "6" -> "balance"
                else -> card(userId, call.field("card_id")).id
            }
            // The result says the default changed: the app then loads the payment methods again.
            ok(true, "The default payment method was changed")
        }
        route("POST refill_balance") { call, _ ->
            val userId = userId(call)
            val pack = wallet.packages.firstOrNull { it.id == call.field("balance_id") }
                ?: throw Failure(404, "No such balance package")
            val cards = wallet.cardsOf(userId)
            val card = cards.firstOrNull { it.tokenName == call.field("payment_token") || it.id == call.field("card_id") }
                ?: cards.firstOrNull { it.id == wallet.defaults[userId] } ?: cards.firstOrNull()
                ?: throw Failure(422, "Add a card to pay for the balance")
            val refill = WalletData.Refill("R" + data.newId(), userId, pack)
            wallet.refills[refill.orderId] = refill
            val user = data.userById(userId)
            ok(mapOf("old_balance" to money(wallet.balance(userId)), "new_balance" to wallet.balance(userId) + pack.totalBalance,
                "price" to money(pack.price), "bonus" to money(pack.bonus), "vat" to money(pack.vat),
                "total_price" to money(pack.totalPrice), "total_balance" to money(pack.totalBalance),
                "user_balance" to money(wallet.balance(userId)), "order_id" to refill.orderId, "payment_type" to "1",
                "payment_request_params" to mapOf("amount" to money(pack.totalPrice), "currency" to CURRENCY,
                    "customer_email" to (user?.email ?: ""), "language" to "en", "merchant_reference" to refill.orderId,
                    "agreement_id" to card.agreementId, "token_name" to card.tokenName)))
        }
        route("POST refill_balance_callback") { call, _ ->
            val userId = userId(call)
            val refill = wallet.refills[call.field("order_id")]?.takeIf { it.userId == userId }
                ?: throw Failure(404, "No such balance order")
            if (refill.state != "pending") throw Failure(409, "This balance order was already settled")
            val old = wallet.balance(userId)
            // The gateway's answer comes as lannotix_response[status] and so on.
            val status = call.field("lannotix_response[status]")
            // The gateway reports an accepted purchase with a status starting "14"; anything else is declined.
            val paid = call.field("success") == "1" && status.startsWith("14")
            if (!paid) {
                refill.state = "failed"
                return@route Reply(200, mapOf("success" to 0, "msg" to "The payment was declined", "old_balance" to money(old),
                    "new_balance" to old, "order_id" to refill.orderId))
            }
            refill.state = "paid"
            val new = wallet.balances.merge(userId, refill.pack.totalBalance, Double::plus)!!
            Reply(200, mapOf("success" to 1, "msg" to "The balance was added", "old_balance" to money(old),
                "new_balance" to new, "price" to money(refill.pack.price), "bonus" to money(refill.pack.bonus),
                "vat" to money(refill.pack.vat), "total_price" to money(refill.pack.totalPrice),
                "total_balance" to money(refill.pack.totalBalance), "order_id" to refill.orderId))
        }
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }

    private fun card(userId: String, cardId: String) =
        wallet.cardsOf(userId).firstOrNull { it.id == cardId } ?: throw Failure(404, "No such card")

    /** Cash and the wallet balance come first, then the saved cards, each flagged when it is the default. */
    private fun paymentMethods(userId: String): List<Map<String, Any?>> {
        val default = wallet.defaults[userId] ?: "cash"
        fun flag(id: String) = if (default == id) "1" else "0"
        return listOf(
            mapOf("id" to "0", "payment_type" to 0, "is_default" to flag("cash")),
            mapOf("id" to "0", "payment_type" to 6, "is_default" to flag("balance"), "balance" to money(wallet.balance(userId))),
        ) + wallet.cardsOf(userId).map {
            mapOf("id" to it.id, "payment_type" to 1, "is_default" to flag(it.id), "card_number" to it.cardNumber,
                "token_name" to it.tokenName, "payment_option" to it.paymentOption, "agreement_id" to it.agreementId)
        }
    }

    private fun packageItem(p: WalletData.Package) = mapOf("id" to p.id, "title" to p.title, "price" to money(p.price),
        "bonus" to money(p.bonus), "vat" to money(p.vat), "total_price" to money(p.totalPrice),
        "total_balance" to money(p.totalBalance), "currency" to CURRENCY, "currency_iso" to CURRENCY, "active" to "1",
        "popular" to if (p.popular) "1" else "0")

    private fun lastDigits(number: String) = number.filter { it.isDigit() }.takeLast(4)

    private fun money(value: Double) = "%.2f".format(java.util.Locale.US, value)

    companion object {
        const val CURRENCY = "SAR"
    }
}
