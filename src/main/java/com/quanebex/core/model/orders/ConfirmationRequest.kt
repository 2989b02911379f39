/*
 * Holds the fields of an order confirmation request on top of BaseRequest, with each property
 * mapped to a snake_case JSON key through JsonKey. Most fields are nullable and default to null.
 * isStore, latitude, longitude and isEdit default to zero, and isDelivery defaults to 1. The
 * urgency flag is stored privately as a string and is read or written only through the isUrgent
 * boolean property.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.marketplace.MiniProduct

data class ConfirmationRequest (
    @JsonKey("store_id") var storeId: Int? = null,
    @JsonKey("is_store") var isStore: Int = 0,
    @JsonKey("latitude") var latitude: Double = 0.0,
    @JsonKey("longitude") var longitude: Double = 0.0,
    @JsonKey("promo_code") var promoCode: String? = null,
    @JsonKey("note_to_driver") var driverNote: String? = null,
    @JsonKey("referral_id") var referralId: String? = null,
    @JsonKey("shipping_address") var shippingAddress: String? = null,
    @JsonKey("vat") var vat: Double? = null,
    @JsonKey("share_lat_long") var shareLatLong: String? = null,
    @JsonKey("time_slot_id") var timeSlotId: String? = null,
    @JsonKey("preferred_date") var preferredDate: String? = null,
    @JsonKey("source") var source: Int? = null,
    @JsonKey("distributor_id") var distributorId: String? = null,
    @JsonKey("products") var products: List<MiniProduct>? = null,
    @JsonKey("is_edit") var isEdit: Int = 0,
    @JsonKey("order_id") var orderId: String? = null,
    @JsonKey("is_delivery") var isDelivery: Int? = 1,
    @JsonKey("is_urgent") private var urgent: String? = null,
    @JsonKey("recurring_order_id") var recurringOrderId: String? = null,
    @JsonKey("type") var type: Int? = null,
    @JsonKey("daily") var daily: Int? = null,
    @JsonKey("days_of_week") var daysOfWeek: List<String>? = null,
    @JsonKey("days_of_month") var daysOfMonth: List<String>? = null
) : BaseRequest() {

    // Exposes the "is_urgent" string flag ("1" / "0") as a boolean.
    var isUrgent: Boolean
        get() = urgent == URGENT
        set(value) {
            // Setting false stores "0" rather than null, so the key is no longer empty once set. A
            // null value, or anything other than "1", still reads back as false.
            urgent = if (value) URGENT else NOT_URGENT
        }

    /**
     * The SOURCE_ codes are candidate values for the source field. URGENT and NOT_URGENT are the
     * only strings the isUrgent setter writes.
     */
    companion object {
        const val SOURCE_INTEGRATION = 1
        const val SOURCE_ADMIN_PANEL = 2
        const val SOURCE_WEB_APP = 3
        const val SOURCE_ANDROID_DEVICE = 4
        const val SOURCE_IOS_DEVICE = 5
        const val SOURCE_CHAT_BOT = 6
        const val SOURCE_CHAT_NANA_INTEGRATION = 7
        const val URGENT = "1"
        const val NOT_URGENT = "0"
    }
}
