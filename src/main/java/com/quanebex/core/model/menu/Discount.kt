/*
 * Holds a promo-code discount mapped to JSON keys through @JsonKey; optional fields default to
 * null, and status and percent default to zero.
 */
package com.quanebex.core.model.menu

import serialization.JsonKey

data class Discount(
    @JsonKey("campaign_name") val campaignName: String? = null,
    @JsonKey("promo_code") val promoCode: String? = null,
    @JsonKey("status") val status: Int = 0,
    @JsonKey("discount_percent") val discountPercent: Double = 0.0,
    @JsonKey("start_date") val startDate: String? = null,
    @JsonKey("end_date") val endDate: String? = null,
)
