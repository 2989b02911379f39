/*
 * Holds one recurring order keyed by the snake_case names in c_2 and derives display text and
 * flags through getters that recompute on each read; times and the id label depend on isArabic(),
 * and products pass through UnifiedProduct.unifyProducts to Product2.
 */
package com.quanebex.core.model.orders

import L8.c_2
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.products.UnifiedProduct
import com.quanebex.core.model.util.isArabic

data class RecurringOrder(
    @c_2("id") var orderId: String = "",
    @c_2("user_id") var userId: String? = null,
    @c_2("status") var status: String? = null,
    @c_2("shipping_address") var shippingAddress: String? = null,
    @c_2("latitude") var latitude: Double? = null,
    @c_2("longitude") var longitude: Double? = null,
    @c_2("insert_date") var insertDate: String? = null,
    @c_2("update_date") var updateDate: String? = null,
    @c_2("deleted_at") var deletedAt: String? = null,
    @c_2("note_to_driver") var noteToDriver: String? = null,
    @c_2("time_slot_id") var timeSlotId: String? = null,
    @c_2("type") var type: Int? = null,
    @c_2("days_of_week") var daysOfWeek: Any? = null,
    @c_2("days_of_month") var daysOfMonth: Any? = null,
    @c_2("no_confirmation") var remindStatus: String? = null,
    @c_2("currency") var currency: String? = null,

    @c_2("time_from")
    private val time_from: String? = null,

    @c_2("time_to")
    private val time_to: String? = null,

    @c_2("date") var date: String? = null,
    @c_2("store_id")
    val storeId: Int? = null,
    @c_2("show_recurring_popup")
    private val show_recurring_popup: Int? = null,

    // Actual products of the order
    @c_2("products") var products: List<Product>? = null
) {

    /**
     * Throws via !! if time_from is null; in Arabic mode only the AM and PM suffixes are replaced
     * and the digits stay.
     */
    val timeFrom: String
        get() = if (isArabic()) {
            this.time_from!!.replace("AM", "ص").replace("PM", "م")
        } else {
            this.time_from!!
        }

    val timeTo: String
        get() = if (isArabic()) {
            this.time_to!!.replace("AM", "ص").replace("PM", "م")
        } else {
            this.time_to!!
        }
    /**
     * For example "09:00 AM - 11:00 AM"; throws if either raw time is null.
     */
    val time: String
        get() = "$timeFrom - $timeTo"

    /**
     * Only 1 gives true; null or any other number gives false.
     */
    val showRecurringPopup: Boolean
        get() = this.show_recurring_popup == 1

    /**
     * Declared outside the constructor, so copy, equals, hashCode and toString ignore it.
     */
    var editOrder: Boolean = false
    val hasLocation get() = this.latitude != null && this.longitude != null
    /**
     * False when products is null or empty.
     */
    val hasInstallProducts get() = products?.any{ it.install } ?: false
    val unifiedProducts: List<UnifiedProduct>
        get() {
            return UnifiedProduct.unifyProducts(this.products ?: listOf(), true)
        }

    /**
     * Each read unifies the products anew, then maps every result to Product2.
     */
    val asProducts: List<Product2>
        get() {
            return unifiedProducts.map {
                it.asProduct2
            }
        }

    companion object {
        /**
         * Compared against remindStatus, which is read from the no_confirmation key, so "0" means
         * remind.
         */
        const val ORDER_REMIND = "0"
        const val ORDER_NO_REMIND = "1"

        const val ORDER_PAUSED = "0"
        const val ORDER_NO_PAUSE = "1"

        const val ORDER_DAILY = 1
        const val ORDER_WEEKLY = 2
        const val ORDER_MONTHLY = 3
    }

    val isPause get() =  this.status == ORDER_PAUSED
    val isRemind get() =  this.remindStatus == ORDER_REMIND
    /**
     * For example, orderId "42" gives "ID 42" outside Arabic mode, while Arabic mode shows the
     * bare id.
     */
    val orderIdLabel get() = if (isArabic()) this.orderId else "ID $orderId"

}
