/*
 * Response whose payload is a Result holding the optional agreements.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class UserAgreementResponse : BaseResponse<Result>()
