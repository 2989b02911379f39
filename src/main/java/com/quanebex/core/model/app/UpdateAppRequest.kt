/*
 * Request with three required, private, non-null strings: imei, email and device language.
 */
package com.quanebex.core.model.app

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class UpdateAppRequest(
    @c_2("imei")
    private val imei: String,
    @c_2("email")
    private val email: String,
    @c_2("device_language")
    private val deviceLanguage: String
) : BaseRequest()
