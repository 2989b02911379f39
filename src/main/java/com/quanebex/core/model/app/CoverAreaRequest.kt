/*
 * Request that carries one area id on top of BaseRequest.
 */
package com.quanebex.core.model.app

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

class CoverAreaRequest(@field:c_2("area_id") private val areaId: String) : BaseRequest()
