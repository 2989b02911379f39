/*
 * Response whose payload is a single Card, through BaseResponse's type parameter.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class CardResponse : BaseResponse<Card>()
