/*
 * Reply to a time-slot query: the slot list is the BaseResponse payload, with next-date hints, and
 * express and night-shift prices that default to 0.0.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.api.BaseResponse

class TimeSlotsResponse(
    @JsonKey("have_next_date")
    val haveNextDate: Int? = null,
    @JsonKey("next_date")
    val nextDate: String? = null,
    @JsonKey("express_delivery_price")
    val expressDeliveryPrice: Double = 0.0,
    @JsonKey("night_shift_price")
    val nightShiftPrice: Double = 0.0,
    @JsonKey("next_time_slots")
    val nextTimeSlots: List<TimeSlot>? = null
) : BaseResponse<List<TimeSlot>?>()
