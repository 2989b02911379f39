/*
 * Response whose payload, via BaseResponse, is a Notifications value.
 */
package com.quanebex.core.model.app

import com.quanebex.core.model.api.BaseResponse

class NotificationsHistoryResponse : BaseResponse<Notifications>()
