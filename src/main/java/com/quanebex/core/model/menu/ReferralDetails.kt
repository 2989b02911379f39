/*
 * Holds referral details mapped to JSON keys: a referral value, a nullable reward amount, and two
 * WhatsApp contact strings.
 */
package com.quanebex.core.model.menu

import serialization.JsonKey

data class ReferralDetails(
    @JsonKey("referral") val referral: String? = null,
    @JsonKey("reward") val reward: Double? = null,
    @JsonKey("whatsapp_contact") val whatsappContact: String? = null,
    @JsonKey("whatsapp_url_referral") val whatsappUrlReferral: String? = null
)
