/*
 * Binds BaseResponse to a single CountryInfo payload.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.api.BaseResponse

class CountryInfoResponse : BaseResponse<CountryInfo>()
