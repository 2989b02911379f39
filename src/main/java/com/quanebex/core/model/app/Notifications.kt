/*
 * Pairs a notification list with read, unread and total counts stored separately, not derived from
 * the list.
 */
package com.quanebex.core.model.app

import L8.c_2

data class Notifications(
    @c_2("notifications_count")
    val notificationsCount: Int,
    @c_2("count_read")
    val countRead: Int,
    @c_2("count_unread")
    val countUnread: Int,
    @c_2("notifications")
    val notifications: List<Notification>
)
