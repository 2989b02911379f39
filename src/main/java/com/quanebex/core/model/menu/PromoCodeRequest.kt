/*
 * Request body carrying one promo code under the promo_code key.
 */
package com.quanebex.core.model.menu

import serialization.JsonKey

import com.quanebex.core.model.api.BaseRequest

class PromoCodeRequest(
    @JsonKey("promo_code") private val promoCode: String,
) : BaseRequest()
