/*
 * Registration verification request that pairs a contact number with its SMS code;
 * checkmobiRequestId is optional and has a default.
 */
package com.quanebex.core.model.user

import serialization.JsonKey
import com.quanebex.core.model.api.BaseRequest

class RegisterVerificationRequest(
    @JsonKey("contact_number") private val contactNumber: String,
    @JsonKey("sms_verification_code") private val smsVerificationCode: String,
    @JsonKey("checkmobi_request_id") private val checkmobiRequestId: String = ""
) : BaseRequest()
