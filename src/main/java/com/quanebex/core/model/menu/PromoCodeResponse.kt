/*
 * Response whose payload, typed through BaseResponse, is a single Discount.
 */
package com.quanebex.core.model.menu

import com.quanebex.core.model.api.BaseResponse

class PromoCodeResponse : BaseResponse<Discount>()
