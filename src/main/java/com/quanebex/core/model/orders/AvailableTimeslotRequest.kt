/*
 * Request naming an order, a date and a time slot id; all three are nullable and none has a
 * default, so each must be passed.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.api.BaseRequest

class AvailableTimeslotRequest(
    @JsonKey("order_id")
    private val orderId: String?,
    @JsonKey("date")
    private val date: String?,
    @JsonKey("time_slot_id")
    private val timeSlotId: String?
) : BaseRequest()
