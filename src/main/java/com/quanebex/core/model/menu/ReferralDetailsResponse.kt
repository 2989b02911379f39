/*
 * Response whose payload, typed through BaseResponse, is one ReferralDetails object.
 */
package com.quanebex.core.model.menu

import com.quanebex.core.model.api.BaseResponse

class ReferralDetailsResponse : BaseResponse<ReferralDetails>()
