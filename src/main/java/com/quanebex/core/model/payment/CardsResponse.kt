/*
 * Response whose payload is a list of Card entries.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class CardsResponse : BaseResponse<List<Card>>()
