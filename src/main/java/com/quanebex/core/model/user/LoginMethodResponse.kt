/*
 * Response whose payload is parsed as a LoginMethod record.
 */
package com.quanebex.core.model.user

import com.quanebex.core.model.api.BaseResponse

class LoginMethodResponse : BaseResponse<LoginMethod>()
