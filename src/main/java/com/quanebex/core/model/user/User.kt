/*
 * Data class for user state. Each property has a default, so a User can be built with no
 * arguments.
 */
package com.quanebex.core.model.user

import L8.c_2

/**
 * verificationTimeout defaults to 2, not 0. The two message fields are private vals, yet the
 * generated equals and toString still include them.
 */
data class User (
        @c_2("user_type") var userType: Int = 0,
        @c_2("contact_number") var contactNumber: String = "",
        @c_2("user_id") var userId: String? = null,
        @c_2("has_password") var hasPassword: Boolean = false,
        @c_2("login_sms_verification_status") var verificationStatus: Int = 0,
        @c_2("login_sms_verification_timeout_mins") var verificationTimeout: Int = 2,
        @c_2("login_sms_verification_msg") private val verificationMsg: String = "",
        @c_2("login_sms_verification_msg_arabic") private val verificationMsgArabic: String = ""
)
