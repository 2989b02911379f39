/*
 * Request for notification history; offset, limit and type may be null, while the ordering string
 * is required.
 */
package com.quanebex.core.model.app

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class NotificationsHistoryRequest(
    @c_2("offset")
    private val offset: Int?,
    @c_2("limit")
    private val limit: Int?,
    @c_2("order_by")
    private val orderBy: String,
    @c_2("type")
    private val type: String?
) : BaseRequest()
