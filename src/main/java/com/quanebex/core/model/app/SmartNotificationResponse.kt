/*
 * Response typed with Any, leaving the payload shape unspecified.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class SmartNotificationResponse : BaseResponse<Any>()
