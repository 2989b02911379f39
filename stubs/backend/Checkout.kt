// Stand-in backend: what the order time and confirmation screens and the delivered order's pages
// ask for (see Backend.kt): the day's delivery time slots, whether an express order is possible,
// the calculation of an order, placing, editing an open order or a recurring order, an order's invoice and the
// reviews of its products, which a product's reviews return.
package backend

import backend.Backend.Companion.ok
import backend.Backend.Companion.okData
import backend.Backend.Failure
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lannotix.fortpaymentsdk.FortSdk
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class Checkout(private val backend: Backend) {
    private val data = backend.data
    private val market = data.market

    /** The delivery windows of a day, by start hour; the last one is the night shift. */
    val windows = listOf(8, 10, 12, 14, 16, 18, 20)
    val nightShiftPrice = 10.0
    val expressDeliveryPrice = 15.0

    /** The product reviews left, by "order id/order product id": the rating and the text. */
    val productReviews = ConcurrentHashMap<String, Map<String, Any>>()

    /** The number the next order id is made from. */
    private val nextOrderId = AtomicInteger(1)

    fun register() = with(backend) {
        // A guest asks for them too, before signing in.
        route("POST available_time_slots") { call, _ ->
            val date = runCatching { LocalDate.parse(call.field("preferred_date")) }.getOrNull()
                ?: throw Failure(422, "Please choose a day")
            // A day asked alone offers, today, only the windows that have not started yet; a schedule's days recur.
            val recurring = call.field("days_of_week").isNotEmpty() || call.field("days_of_month").isNotEmpty()
            val from = if (date == LocalDate.now() && !recurring) LocalTime.now().hour + 1 else 0
            val slots = windows.filter { it >= from }.map { hour ->
                mapOf(
                    "id" to "${date}_$hour", "status" to 1, "time_from" to "%02d:00".format(hour),
                    "time_to" to "%02d:00".format(hour + 2), "is_night_shift" to if (hour == windows.last()) 1 else 0,
                    "total_capacity" to 10, "available_driver_count" to 3, "active_orders" to 0
                )
            }
            if (slots.isEmpty()) {
                val next = date.plusDays(1).toString()
                Backend.Reply(200, mapOf("success" to 0, "msg" to "Fully booked today", "have_next_date" to 1,
                    "next_date" to next, "next_time_slots" to emptyList<Any>()))
            } else {
                Backend.Reply(200, mapOf("success" to 1, "msg" to "", "results" to slots,
                    "night_shift_price" to nightShiftPrice, "express_delivery_price" to expressDeliveryPrice))
            }
        }
        // A guest asks for it too, with the area's time slots.
        route("POST is_express_order_available") { call, _ ->
            // Express delivery needs a store in the area that sells the ordered products.
            val area = call.field("area_id").toIntOrNull()
            val served = market.stores.any { it.areaId == area }
            Backend.Reply(200, mapOf("success" to if (served) 1 else 0, "msg" to if (served) "" else "Express delivery is not available here"))
        }
        route("POST get_calculation") { call, _ ->
            userId(call)
            ok(calculation(call))
        }
        route("POST createorder") { call, _ ->
            val userId = userId(call)
            ok(createOrder(userId, call))
        }
        route("POST edit_order") { call, _ ->
            val userId = userId(call)
            ok(editOrder(userId, call))
        }
        route("POST create_recurring_order") { call, _ ->
            val userId = userId(call)
            val order = mutableMapOf<String, Any?>("id" to "R${nextOrderId.getAndIncrement()}", "user_id" to userId,
                "status" to "1", "no_confirmation" to "1", "insert_date" to LocalDate.now().toString())
            data.orders.recurringOf(userId).add(0, order)
            ok(recurring(order, call))
        }
        route("POST update_recurring_order") { call, _ ->
            val userId = userId(call)
            val id = call.field("recurring_order_id")
            val order = data.orders.recurringOf(userId).firstOrNull { it["id"].toString() == id }
                ?: throw Failure(404, "No such recurring order")
            if (call.field("type").isEmpty()) {
                // The orders list's switches send only the paused and reminder flags.
                call.fields["status"]?.let { order["status"] = it }
                call.fields["no_confirmation"]?.let { order["no_confirmation"] = it }
                ok(order)
            } else {
                ok(recurring(order, call))
            }
        }
        route("POST invoice_details") { call, _ ->
            val userId = userId(call)
            val orderId = call.field("order_id")
            val order = data.orders.ordersOf(userId).firstOrNull { it["order_id"].toString() == orderId }
                ?: throw Failure(404, "No such order")
            val total = (order["total_price"] as? Number)?.toDouble() ?: 0.0
            ok(mapOf(
                "invoice_no" to "INV-$orderId", "order_id" to orderId, "user_id" to userId,
                "invoice_date" to LocalDate.now().toString(), "subtotal" to total, "total_price" to total,
                "currency" to order["currency"], "order_products" to (order["products"] ?: emptyList<Any>()),
                "invoice_link" to "${backend.url}/invoices/$orderId.pdf"
            ))
        }
        // The products of one of the user's orders, each with the review left for it when asked.
        route("GET orders/{}/products") { call, (orderId) ->
            val order = data.orders.ordersOf(userId(call)).firstOrNull { it["order_id"].toString() == orderId }
                ?: throw Failure(404, "Order not found")
            val lines = (order["order_products"] ?: order["products"]) as? List<*> ?: emptyList<Any>()
            okData(lines.map { line ->
                val id = (line as Map<*, *>)["id"].toString()
                val product = market.products.firstOrNull { it.id.toString() == id }
                mapOf("product" to mapOf("id" to id.toInt(), "title" to (product?.title ?: line["title"]),
                    "description" to product?.description, "store_id" to product?.storeId, "currency" to line["currency"]),
                    "review" to if (call.field("with_reviews") == "1") productReviews["$orderId/$id"] else null)
            })
        }
        route("POST orders/{}/reviews/products/{}") { call, (orderId, productId) ->
            val userId = userId(call)
            if (data.orders.ordersOf(userId).none { it["order_id"].toString() == orderId }) throw Failure(404, "Order not found")
            val rating = call.field("rating").toIntOrNull()
            if (rating == null || rating !in 1..5) throw Failure(422, "Please choose a rating")
            val user = data.userById(userId)
            productReviews["$orderId/$productId"] = mapOf("rating" to rating, "content" to call.field("content"),
                "first_name" to (user?.firstName ?: ""), "last_name" to (user?.lastName ?: ""),
                "created_at" to LocalDate.now().toString())
            okData(null, "Thank you for your review")
        }
        // The reviews left for a product on any order: a page of them, or with with_overall their
        // count, average and count per rating as well.
        route("GET products/{}/reviews") { call, (productId) ->
            val reviews = productReviews.entries.filter { it.key.substringAfter('/') == productId }.sortedBy { it.key }
                .mapIndexed { index, (_, review) ->
                    mapOf("id" to index + 1, "rating" to review["rating"], "content" to review["content"],
                        "created_at" to review["created_at"], "reviewer" to mapOf("first_name" to review["first_name"],
                            "last_name" to review["last_name"]))
                }
            val ratings = reviews.map { (it["rating"] as Int) }
            if (call.field("with_overall") == "1") {
                okData(mapOf("reviews_count" to ratings.size, "reviews_avg_rating" to if (ratings.isEmpty()) 0.0 else ratings.average(),
                    "reviews_count_per_rating" to (5 downTo 1).map { r -> mapOf("rating" to r, "count" to ratings.count { it == r }) },
                    "reviews" to reviews))
            } else {
                Backend.Reply(200, mapOf("success" to 1, "message" to "", "data" to reviews,
                    "meta" to mapOf("current_page" to 1, "last_page" to 1, "per_page" to reviews.size, "total" to reviews.size)))
            }
        }
    }

    /**
     * The prices of the order the request describes: each product line at its service's price
     * (1 new, 2 refill), installation lines (service 3, which the app adds for a product to be
     * installed) at the product's installation price, express delivery when asked for, less the
     * promo code's discount.
     */
    private fun calculation(call: Backend.Call): Map<String, Any?> {
        val lines = items(call).ifEmpty { throw Failure(422, "The cart is empty") }
        var productsPrice = 0.0
        var installationPrice = 0.0
        for (item in lines) {
            val product = market.products.firstOrNull { it.id == item.get("id")?.asInt }
                ?: throw Failure(422, "A product is no longer available")
            val quantity = item.get("quantity")?.asDouble?.toInt() ?: 0
            val service = item.get("service_id")?.asInt ?: 1
            val price = product.prices[service] ?: throw Failure(422, "${product.title} is not sold this way")
            if (service == 3) installationPrice += price * quantity else productsPrice += price * quantity
        }
        val express = if (call.field("is_urgent") == "true" || call.field("is_urgent") == "1") expressDeliveryPrice else 0.0
        val code = call.field("promo_code").trim().uppercase()
        val percent = if (code.isEmpty()) 0.0 else data.orders.promoCodes[code] ?: throw Failure(422, "This promo code is not valid")
        val discount = productsPrice * percent / 100
        return mapOf(
            "total_products_price" to productsPrice, "installation_price" to installationPrice,
            "delivery_price" to 0.0, "express_delivery_price" to express, "discount" to discount,
            "total_price" to productsPrice + installationPrice + express - discount,
            "price_currency" to "SAR", "promo_code" to code.ifEmpty { null }
        )
    }

    /**
     * Places the order the request describes (or, with is_edit, changes the user's order of that
     * order_id): its products at their calculated prices, the delivery or pickup details, status 0
     * new. Answers the confirmation: the total, the order id, the payment token and, for a MADA
     * card, the purchase's parameters.
     */
    private fun createOrder(userId: String, call: Backend.Call): Map<String, Any?> {
        val prices = calculation(call)
        val currency = prices["price_currency"] as String
        val total = prices["total_price"] as Double
        val lines = lines(call, currency)
        val order = if (call.field("is_edit") == "1") {
            data.orders.ordersOf(userId).firstOrNull { it["order_id"].toString() == call.field("order_id") }
                ?.takeIf { (it["status"] as Int) == 0 } ?: throw Failure(422, "This order can no longer be changed")
        } else {
            data.orders.addOrder(userId, "${100000 + nextOrderId.getAndIncrement()}", 0, total, currency)
        }
        val isStore = call.field("is_store") == "1"
        order.putAll(mapOf(
            "total_price" to total, "currency" to currency, "products" to lines, "order_products" to lines,
            "total_product_price" to prices["total_products_price"], "delivery_price" to prices["delivery_price"],
            "express_delivery_price" to prices["express_delivery_price"], "discount" to prices["discount"],
            "order_date" to LocalDate.now().toString(), "preferred_date" to call.field("preferred_date"),
            "time_slot_id" to call.field("time_slot_id"), "preferred_time" to slotWindow(call.field("time_slot_id")),
            "shipping_address" to call.field("shipping_address"),
            "note_to_driver" to call.field("note_to_driver"), "latitude" to call.field("latitude").toDoubleOrNull(),
            "longitude" to call.field("longitude").toDoubleOrNull(), "is_urgent" to call.field("is_urgent"),
            "is_delivery" to if (isStore) 0 else 1, "store_order" to if (isStore) 1 else 0,
            "store" to call.field("store_id").toIntOrNull()?.let { id -> market.stores.firstOrNull { it.id == id }?.let { mapOf("id" to it.id, "title" to it.title) } },
            "is_paid" to 0, "user_id" to userId,
            // Paid with the user's default payment method: 0 cash, 6 wallet balance, 1 a card.
            "payment_type" to when (data.wallet.defaults[userId] ?: "cash") { "cash" -> 0; "balance" -> 6; else -> 1 }
        ))
        // A card order is paid with the default card. A MADA card pays by a purchase through the
        // payment SDK: the answer carries its parameters, and the after-payment callback marks the
        // order paid. Any other card is charged here through its agreement, which the payment
        // service declines unless a test approves (FortSdk.approvePayments).
        val card = data.wallet.cardsOf(userId).firstOrNull { it.id == data.wallet.defaults[userId] }
        val params = if (order["payment_type"] == 1 && card != null) {
            order["payment_option"] = card.paymentOption
            order["card_id"] = card.id
            if (card.paymentOption != "MADA") {
                if (!card.agreementId.isNullOrEmpty() && FortSdk.approvePayments) order["is_paid"] = 1
                null
            } else mapOf("amount" to "%.2f".format(java.util.Locale.US, total), "currency" to currency,
                "customer_email" to (data.userById(userId)?.email ?: ""), "language" to "en",
                "merchant_reference" to order["order_id"], "agreement_id" to card.agreementId, "token_name" to card.tokenName)
        } else null
        return mapOf(
            "total_price" to total, "order_id" to order["order_id"], "payment_type" to order["payment_type"], "payment_option" to order["payment_option"],
            "payment_request_parameters" to params, "message" to "Your order has been placed",
            "payment_token" to order["payment_token"]
        )
    }

    /** The window of a slot id of available_time_slots, as an order shows it ("08:00 AM - 10:00 AM"); empty for none. */
    private fun slotWindow(slotId: String): String {
        val hour = slotId.substringAfterLast('_').toIntOrNull() ?: return ""
        val format = java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.US)
        return java.time.LocalTime.of(hour, 0).format(format) + " - " + java.time.LocalTime.of((hour + 2) % 24, 0).format(format)
    }

    /**
     * The request's products: a JSON array in the products field (an order placed), or the form's
     * products[i][id], [service_id], [quantity] and [installation] fields (an order edited).
     */
    private fun items(call: Backend.Call): List<JsonObject> {
        if (call.field("products").isNotEmpty()) {
            return runCatching { JsonParser.parseString(call.field("products")).asJsonArray.map { it.asJsonObject } }.getOrDefault(emptyList())
        }
        return generateSequence(0) { it + 1 }.takeWhile { call.field("products[$it][id]").isNotEmpty() }.map { i ->
            JsonObject().apply {
                for (key in listOf("id", "service_id", "quantity", "installation")) {
                    call.field("products[$i][$key]").takeIf { it.isNotEmpty() }?.let { addProperty(key, it) }
                }
            }
        }.toList()
    }

    /** The order lines the request's products give, at their prices in [currency]. */
    private fun lines(call: Backend.Call, currency: String): List<Map<String, Any?>> {
        val lines = items(call).map { item ->
            val product = market.products.first { it.id == item.get("id")?.asInt }
            val service = item.get("service_id")?.asInt ?: 1
            mapOf(
                "id" to product.id.toString(), "title" to product.title, "service_id" to service,
                "price" to product.prices[service], "currency" to currency, "quantity" to (item.get("quantity")?.asDouble?.toInt() ?: 0),
                "installation" to (item.get("installation")?.asBoolean == true && product.canInstall)
            )
        }
        if (lines.isEmpty()) throw Failure(422, "The cart is empty")
        return lines
    }

    /**
     * Changes the user's order of the request's order_id while it is new (status 0): its products
     * at their calculated prices and the driver note replace the old ones; the rest stays.
     */
    private fun editOrder(userId: String, call: Backend.Call): Map<String, Any?> {
        val order = data.orders.ordersOf(userId).firstOrNull { it["order_id"].toString() == call.field("order_id") }
            ?.takeIf { (it["status"] as Int) == 0 } ?: throw Failure(422, "This order can no longer be changed")
        val prices = calculation(call)
        val currency = prices["price_currency"] as String
        val lines = lines(call, currency)
        val total = (prices["total_price"] as Double) + ((order["delivery_price"] as? Number)?.toDouble() ?: 0.0)
        order.putAll(mapOf(
            "products" to lines, "order_products" to lines, "total_product_price" to prices["total_products_price"],
            "discount" to prices["discount"], "total_price" to total, "currency" to currency,
            "note_to_driver" to call.field("note_to_driver")
        ))
        return mapOf(
            "total_price" to total, "order_id" to order["order_id"], "payment_type" to order["payment_type"], "payment_option" to null,
            "payment_request_parameters" to null, "message" to "Your order has been updated", "payment_token" to order["payment_token"]
        )
    }

    /**
     * Sets the schedule the request describes on the recurring [order]: its products at their
     * calculated prices, the delivery details, the type (1 daily, 2 days of the week, 3 days of the
     * month) with its days, and the time window of the picked slot. Answers the confirmation.
     */
    private fun recurring(order: MutableMap<String, Any?>, call: Backend.Call): Map<String, Any?> {
        val prices = calculation(call)
        val currency = prices["price_currency"] as String
        val type = call.field("type").toIntOrNull() ?: throw Failure(422, "Please choose how often to deliver")
        val days = { key: String -> runCatching { JsonParser.parseString(call.field(key)).asJsonArray.map { it.asString } }.getOrNull() }
        // The slot ids of available_time_slots end in the window's start hour.
        val hour = call.field("time_slot_id").substringAfterLast('_').toIntOrNull()
            ?: throw Failure(422, "Please choose a delivery time")
        val lines = JsonParser.parseString(call.field("products")).asJsonArray.map { line ->
            val item = line.asJsonObject
            val product = market.products.first { it.id == item.get("id")?.asInt }
            val service = item.get("service_id")?.asInt ?: 1
            mapOf("id" to product.id.toString(), "title" to product.title, "service_id" to service,
                "price" to product.prices[service], "currency" to currency, "quantity" to (item.get("quantity")?.asInt ?: 0))
        }
        order.putAll(mapOf(
            "type" to type, "days_of_week" to if (type == 2) days("days_of_week") else null,
            "days_of_month" to if (type == 3) days("days_of_month") else null,
            "time_slot_id" to call.field("time_slot_id"), "time_from" to "%02d:00".format(hour),
            "time_to" to "%02d:00".format(hour + 2), "shipping_address" to call.field("shipping_address"),
            "latitude" to call.field("latitude").toDoubleOrNull(), "longitude" to call.field("longitude").toDoubleOrNull(),
            "note_to_driver" to call.field("note_to_driver"), "currency" to currency, "products" to lines,
            "date" to LocalDate.now().toString()
        ))
        return mapOf(
            "total_price" to prices["total_price"], "order_id" to order["id"], "payment_type" to 0,
            "payment_option" to null, "payment_request_parameters" to null,
            "message" to "Your recurring order has been saved", "payment_token" to null
        )
    }

    /** The signed-in user: by the bearer token, otherwise by the user_id field. */
    private fun userId(call: Backend.Call): String {
        val token = call.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val user = data.userByToken(token) ?: data.userById(call.field("user_id"))
        return user?.id?.toString() ?: throw Failure(401, "Please sign in again")
    }
}
