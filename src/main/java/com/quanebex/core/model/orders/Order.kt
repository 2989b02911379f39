/*
 * Holds one order's raw fields, mostly strings, integer flags and nullable values, and derives
 * typed answers from them on each read. Status checks compare the status integer with the
 * companion constants, while orderStatus and isOnTheWay2 also look at is_on_the_way. Flags stored
 * as "1"/"0" or 1/0 are read back as booleans, and the matching setters write the same forms so a
 * later read agrees with them. Location, rating and time helpers parse strings on every call and
 * fall back to defaults, except isTimeValid, whose date parsing can throw.
 */
package com.quanebex.core.model.orders

import L8.c_2
import android.graphics.Color
import com.quanebex.core.model.location.Target
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.payment.PaymentDetails
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.products.UnifiedProduct
import com.quanebex.core.model.util.isArabic
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * With no arguments an Order reads as in cart, because the default status of -1 equals IN_CART,
 * and all of its mobile permission flags are false.
 */
data class Order(
    @c_2("order_id")
    var orderId: String = "",

    @c_2("status")
    var status: Int = -1,

    @c_2("order_date")
    private var orderDate: String? = null,

    @c_2("preferred_date")
    var preferredDate: String = "",

    @c_2("preferred_time")
    private var preferred_time: String = "",

    @c_2("time_slot_id")
    var timeSlotId: String? = "",

    @c_2("invoice_link")
    var invoiceLink: String? = null,

    @c_2("shipping_address")
    var shippingAddress: String? = null,

    @c_2("payment_type")
    var paymentType: Int = -1,

    @c_2("card_number")
    var cardNumber: String? = null,

    @c_2("balance")
    var balance: String? = null,

    @c_2("cashback")
    private val cashback: Double? = null,

    @c_2("payment_option")
    var payment_option: String? = null,

    @c_2("pointcheckout_redirect_url")
    var pointCheckoutRedirectUrl: String? = null,

    @c_2("lannotix_request_params")
    var lannotixRequestParams: PaymentDetails? = null,

    @c_2("allow_distributors_cancel_order")
    private val isAllowDistributorsCancelOrder: Boolean? = null,

    @c_2("allow_distributors_edit_order")
    private val isAllowDistributorsEditOrder: Boolean? = null,

    @c_2("allow_mobile_users_cancel_order")
    private val isAllowMobileUsersCancelOrder: Boolean = false,

    @c_2("allow_mobile_users_edit_order")
    private val isAllowMobileUsersEditOrder: Boolean = false,

    @c_2("allow_web_users_cancel_order")
    private val isAllowWebUsersCancelOrder: Boolean? = null,

    @c_2("allow_web_users_edit_order")
    private val isAllowWebUsersEditOrder: Boolean = false,

    @c_2("cancellation_fees")
    val cancellationFees: Double? = null,

    @c_2("unite_price")
    var unitePrice: String? = null,

    @c_2("order_quantity")
    var orderQuantity: String? = null,

    @c_2("total_price")
    var totalPrice: Double? = null,

    @c_2("vat")
    var vat: Double? = null,

    @c_2("due_balance")
    val dueBalance: Double = 0.0,

    @c_2("total_product_price")
    val totalProductPrice: Double = 0.0,

    @c_2("delivery_price")
    val deliveryPrice: Double = 0.0,

    @c_2("express_delivery_price")
    val expressDeliveryPrice: Double = 0.0,

    @c_2("night_shift_price")
    val nightShiftPrice: Double = 0.0,

    @c_2("discount")
    val discount: Double = 0.0,

    @c_2("currency")
    var currency: String = "",

    @c_2("order_products")
    var products: List<Product> = emptyList(),

    @c_2("new_and_refill_products")
    var newAndRefillProducts: List<Product>? = null,

    @c_2("is_paid")
    private var is_paid: Int? = null,

    @c_2("is_delivery")
    val isDelivery: Any? = null,

    @c_2(value = "store_order", alternate = ["is_store"])
    val store_order: Int = 0,

    @c_2("store")
    var store: Store? = null,

    @c_2("user_type")
    val user_type: String? = null,

    @c_2("time_remeaning")
    var timeRemaining: String? = null,

    @c_2("distributor_id")
    var driverId: String? = null,

    @c_2("driver_number")
    var driverNumber: String? = null,

    @c_2("note_to_driver")
    var noteToDriver: String? = null,

    @c_2("user_id")
    var userId: String = "",

    @c_2("share_lat_long")
    var shareLatLong: String? = null,

    @c_2("latitude")
    private var latitude: String? = null,

    @c_2("longitude")
    private var longitude: String? = null,

    @c_2("is_urgent")
    private var is_urgent: String? = null,

    @c_2("user_contact_number")
    var userContactNumber: String = "",

    @c_2("feedback_exist")
    private var feedback_exist: Int? = null,

    @c_2("dist_name")
    var driverName: String? = "",

    @c_2("dist_img_url")
    var driverImage: String? = "",

    @c_2("dist_rating")
    private var driver_rating: String? = null,

    @c_2("is_on_the_way")
    var is_on_the_way: Int = -1,

    @c_2("payment_token")
    var paymentToken: String? = null
) {

    val preferredTime: String
        get() = if (isArabic()) {
            preferred_time.replace("AM", "ص").replace("PM", "م")
        } else {
            preferred_time
        }

    // Indexed by status, so this needs exactly seven entries for statuses 0 to 6; statuses 0, 1
    // and 6 share one colour, 2 has its own, and 3 to 5 share a third.
    private val orderStatusColors: Array<Int> = arrayOf(
        Color.parseColor("#008CE9"),
        Color.parseColor("#008CE9"),
        Color.parseColor("#7DBD00"),
        Color.parseColor("#DE2929"),
        Color.parseColor("#DE2929"),
        Color.parseColor("#DE2929"),
        Color.parseColor("#008CE9")
    )

    fun isOnTheWay2(): Boolean {
        // Stricter than orderStatus: the flag must be 1, the status must be ON_THE_WAY or
        // CONFIRMED, and a distributor id must be present.
        return is_on_the_way == 1 && (status == ON_THE_WAY || status == CONFIRMED) && driverId != null
    }

    fun isUrgent(): Boolean = is_urgent == "1" // Endpoint API returns Urgent as "is_urgent": "1"

    fun setUrgent(isUrgent: Boolean) {
        this.is_urgent = if (isUrgent) "1" else "0"
    }

    fun getLatitude(): Double {
        // A null or unparsable value gives 0.0, so target then points at (0, 0).
        return latitude?.toDoubleOrNull() ?: 0.0
    }

    fun getLongitude(): Double {
        return longitude?.toDoubleOrNull() ?: 0.0
    }

    fun getDriverRating(): Double {
        return try {
            // Rounds to one decimal, so "4.67" becomes "4.7" and then 4.7; Locale.US keeps the dot
            // separator so the formatted text parses back. A missing rating counts as 5.0.
            String.format(Locale.US, "%.1f", (driver_rating ?: "5.0").toDouble()).toDouble()
        } catch (e: Exception) {
            // Reached only if the first parse fails, and the same parse is tried again, so for a
            // value like "abc" both attempts throw and 5.0 is returned.
            try {
                (driver_rating ?: "5.0").toDouble()
            } catch (e2: Exception) {
                5.0
            }
        }
    }

    fun setDriverRating(rating: Double) {
        this.driver_rating = rating.toString()
    }

    val paymentOption: String
        get() = payment_option ?: ""

    val hasInstallProducts: Boolean
        get() = products.any { it.install }

    val target: Target
        get() = Target(getLatitude(), getLongitude())

    // When is_on_the_way is 1 this reports ON_THE_WAY whatever status holds, unlike isOnTheWay,
    // which checks status alone.
    val orderStatus: Int
        get() = if (is_on_the_way == 1) ON_THE_WAY else status

    fun orderIdLabel(): String {
        return if (isArabic()) orderId else "ID $orderId"
    }

    val hasCancellationFees: Boolean
        get() = (cancellationFees ?: 0.0) > 0.0 && status == CONFIRMED

    fun isActive(): Boolean {
        return status == OPENED || status == CONFIRMED || status == ON_THE_WAY
    }

    val feedbackExist: Boolean
        get() = feedback_exist == 1

    /**
     * Gets the unified products
     */
    private fun getUnifiedProducts(): List<UnifiedProduct> {
        // Passes the raw product list to UnifiedProduct.unifyProducts with the flag set to true;
        // getAsProducts then converts each result.
        return UnifiedProduct.unifyProducts(products, true)
    }

    /**
     * Gets the unified products as Product2 items
     */
    fun getAsProducts(): List<Product2> {
        return getUnifiedProducts().map { it.asProduct2 }
    }

    fun setFeedbackExist(exist: Boolean) {
        this.feedback_exist = if (exist) 1 else 0
    }

    val canCancelOrder: Boolean
        get() = isAllowMobileUsersCancelOrder

    fun isOnTheWay(): Boolean = status == ON_THE_WAY

    val canEditOrder: Boolean
        get() = isAllowMobileUsersEditOrder && isDeliveryOrder()

    val statusColor: Int
        get() = if (status in 0..6) orderStatusColors[status] else orderStatusColors[0]

    fun isMadaOrder(): Boolean = paymentOption == "1"

    fun isTimeValid(date: String = preferredDate): Boolean {
        // Expects a range like "10:00 AM - 12:00 PM"; an empty string, or one with any other
        // number of dashes, does not split into two parts and returns false.
        val idx = preferred_time.split("-")
        if (idx.size != 2) return false

        // Only the end of the range is compared, so "12:00 PM" on the given date must still be in
        // the future.
        val time = idx[1].trim()
        val currentTime = Calendar.getInstance().time
        // The pattern uses a 12-hour clock with a marker, so the date must be yyyy-MM-dd and the
        // time like "12:00 PM"; a malformed value makes parse throw, and nothing here catches it.
        val apiTime = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).parse("$date $time")
        return currentTime.before(apiTime)
    }

    fun isCancelled(): Boolean = status == CANCELLED

    fun isInCart(): Boolean = status == IN_CART

    fun isDelivered(): Boolean = status == DELIVERED

    fun isConfirmed(): Boolean = status == CONFIRMED

    fun setPaid(isPaid: Boolean) {
        this.is_paid = if (isPaid) 1 else 0
    }

    fun isPaid(): Boolean = is_paid == 1

    fun isPickupOrder(): Boolean {
        // is_delivery may arrive as a number or as a boolean
        return when (isDelivery) {
            is Int -> isDelivery == 0
            is Double -> isDelivery == 0.0
            is Boolean -> !isDelivery
            else -> isDelivery == null && store_order == 1
        }
    }

    fun isDeliveryOrder(): Boolean = !isPickupOrder()

    companion object {
        // IN_CART matches the default status, and ON_THE_WAY (6) is the last index of
        // orderStatusColors.
        const val IN_CART = -1
        const val OPENED = 0
        const val CONFIRMED = 1
        const val DELIVERED = 2
        const val CANCELLED = 3
        const val NOT_DELIVERED = 4
        const val RESTRICTED = 5
        const val ON_THE_WAY = 6
    }
}
