/*
 * Holds one chat message with a user id, time fields and an encryption flag, all nullable and null
 * by default.
 */
package com.quanebex.core.model.app

import L8.c_2

data class ChatMessage(
    @c_2("message" ) var message  : String?  = null,
    @c_2("chatUserId") var chatUserId : String?  = null,
    @c_2("time"      ) var time       : String?  = null,
    @c_2("createdAt" ) var createdAt  : String?  = null,
    @c_2("updatedAt" ) var updatedAt  : String?  = null,
    @c_2("__v"       ) private var __v : String?     = null,
    @c_2("isEncrypt" ) var isEncrypt  : Boolean? = null,

)
