/*
 * Response typed with Any, so its payload has no fixed shape.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class OpenAppResponse : BaseResponse<Any>()
