/*
 * Response with an Any payload, so no structure is declared.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class UpdateAppResponse : BaseResponse<Any>()
