/*
 * Query for the time slots of an area, a store and a date, optionally with products and recurring
 * weekday or month-day lists; every field defaults to null except isDelivery, which defaults to 1.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.products.Product

class TimeSlotsRequest(
    @JsonKey("area_id")
    var areaId: Int? = null,
    @JsonKey("preferred_date")
    var preferredDate: String? = null,
    @JsonKey("check_next_days")
    var checkNextDays: String? = null,
    @JsonKey("type")
    var type: Int? = null,
    @JsonKey("daily")
    var daily: Int? = null,
    @JsonKey("products")
    var products: List<Product>? = null,
    @JsonKey("days_of_week")
    var daysOfWeek: List<String>? = null,
    @JsonKey("days_of_month")
    var daysOfMonth: List<String>? = null,
    @JsonKey("store_id")
    var storeId: Int? = null,
    @JsonKey("is_delivery")
    val isDelivery: Int? = 1
) : BaseRequest()
