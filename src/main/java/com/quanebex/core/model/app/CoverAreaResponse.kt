/*
 * BaseResponse typed to Any, so its type argument is left open.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class CoverAreaResponse : BaseResponse<Any>()
