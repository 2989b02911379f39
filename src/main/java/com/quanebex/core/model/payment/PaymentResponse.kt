/*
 * Base response whose payload is typed Any?, so no fields are typed.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class PaymentResponse : BaseResponse<Any?>() {

}
