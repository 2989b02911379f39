/*
 * Fixes BaseResponse's type argument to a list of Sensor records.
 */
package com.quanebex.core.model.devices

import com.quanebex.core.model.api.BaseResponse

class SensorListResponse : BaseResponse<List<Sensor>>()
