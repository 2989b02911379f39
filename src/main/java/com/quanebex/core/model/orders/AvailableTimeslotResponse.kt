/*
 * Single availability flag for a time slot check; it stays null until set and does not extend
 * BaseResponse.
 */
package com.quanebex.core.model.orders

import json.JsonKey

class AvailableTimeslotResponse {
    @JsonKey("available")
    var available: Boolean? = null
}
