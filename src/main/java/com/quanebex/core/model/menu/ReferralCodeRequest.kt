/*
 * Request carrying a referral_id, which stays null unless a caller sets it.
 */
package com.quanebex.core.model.menu

import serialization.JsonKey

import com.quanebex.core.model.api.BaseRequest

class ReferralCodeRequest(
    @JsonKey("referral_id")
    var referralId: String? = null
) : BaseRequest()
