/*
 * Response type with no members of its own, extending BaseResponse with Any as its type argument.
 */
package com.quanebex.core.model.devices

import com.quanebex.core.model.api.BaseResponse

class SensorResponse : BaseResponse<Any>()
