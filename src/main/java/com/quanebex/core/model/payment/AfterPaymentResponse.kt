/*
 * Reply to the after-payment request; it adds nothing to BaseResponse<Any>.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class AfterPaymentResponse : BaseResponse<Any>()
