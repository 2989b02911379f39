/*
 * Sets the shared base response's payload type to a nullable PaymentMethodType.
 */
package com.quanebex.core.model.payment

import com.quanebex.core.model.api.BaseResponse

class PaymentMethodResponse : BaseResponse<PaymentMethodType?>()
