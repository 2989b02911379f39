/*
 * Response type whose payload is typed as Sensor through BaseResponse's type argument.
 */
package com.quanebex.core.model.devices

import com.quanebex.core.model.api.BaseResponse

class CreateSensorResponse : BaseResponse<Sensor>()
