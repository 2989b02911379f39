/*
 * BaseResponse with AppVersion as its type argument and no extra members.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class AppVersionResponse : BaseResponse<AppVersion>()
