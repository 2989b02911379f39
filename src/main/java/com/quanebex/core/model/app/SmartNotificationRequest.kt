/*
 * Request carrying two required engagement identifier strings, both private, so they are set only
 * at construction.
 */
package com.quanebex.core.model.app

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class SmartNotificationRequest(
    @c_2("smart_engagement_id")
    private val smartEngagementId: String,
    @c_2("user_smart_engagement_id")
    private val userSmartEngagementId: String
) : BaseRequest()
