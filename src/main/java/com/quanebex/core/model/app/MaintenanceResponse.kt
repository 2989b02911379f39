/*
 * BaseResponse with Maintenance as its type argument and no extra members.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class MaintenanceResponse : BaseResponse<Maintenance>()
