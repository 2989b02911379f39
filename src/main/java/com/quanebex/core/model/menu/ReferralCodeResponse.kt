/*
 * Response typed with Any, so its payload has no fixed shape here.
 */
package com.quanebex.core.model.menu

import com.quanebex.core.model.api.BaseResponse

class ReferralCodeResponse : BaseResponse<Any>()
