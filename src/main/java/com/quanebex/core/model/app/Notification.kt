/*
 * Holds one notification; every field has a default value.
 */
package com.quanebex.core.model.app

import L8.c_2

data class Notification(
    val id: String = "",
    val type: String = "",
    val title: String = "",
    val text: String = "",
    val date: String = "",
    val time: String = "",
    private val read: Int = 0,
    @c_2("is_read")
    private val is_read: Int = 0,
    @c_2("promo_code")
    val promoCode: String? = null
){
    /**
     * Only exactly 1 counts as read; 0 or 2 gives false.
     */
    fun isRead() = is_read == 1
}
