/*
 * Distributor contact and urgent-fee details, where the fees, currency and range are nullable
 * strings, so any numeric use needs parsing.
 */
package com.quanebex.core.model.orders

import json.JsonKey

class UrgentDriver (
    @JsonKey("distributor_id")
        val distributorId: String? = null,

    @JsonKey("dist_contact_number")
        val distContactNumber: String? = null,

    @JsonKey("urgent_fees")
        val urgentFees: String? = null,

    @JsonKey("fees_currency")
        val feesCurrency: String? = null,

    @JsonKey("fees_range")
        val feesRange: String? = null
)
