/*
 * Binds BaseResponse to a Countries payload.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.api.BaseResponse

class CountryResponse : BaseResponse<Countries>()
