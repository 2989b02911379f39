/*
 * Response whose payload is a bare list of AreaDriver entries, not a wrapper object.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.api.BaseResponse

class AreaDriversResponse : BaseResponse<List<AreaDriver>>()
