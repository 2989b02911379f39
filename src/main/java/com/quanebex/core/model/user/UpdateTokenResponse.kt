/*
 * Response with an Any payload type and no properties of its own.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class UpdateTokenResponse : BaseResponse<Any>()
