/*
 * Collects account fields for an update call. It is a plain class, not a data class, so it gets no
 * generated equals or copy.
 */
package com.quanebex.core.model.user

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * Every property is private, nullable and has no default, so each must be passed, even as null.
 */
class UpdateAccountRequest(
        @c_2("name") private val firstName: String?,
        @c_2("last_name") private val lastName: String?,
        @c_2("email") private val email: String?,
        @c_2("password") private val password: String?,
        @c_2("vat_id") private val vatId: String?,
        @c_2("preferred_distributor_id") private val preferredDistributorId: String?
) : BaseRequest()
