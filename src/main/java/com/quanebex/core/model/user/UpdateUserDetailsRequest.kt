/*
 * Data class carrying user address and location details for an update call, extending BaseRequest.
 */
package com.quanebex.core.model.user

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * areaId is an Int here but a String in RegistrationRequest under the same "area" label.
 * distributorId defaults to null here rather than an empty string.
 */
data class UpdateUserDetailsRequest(
    @c_2("user_id") private val userId: String?,
    @c_2("users_address") private val usersAddress: String?,
    @c_2("city_id") private val cityId: String?,
    @c_2("area") private val areaId: Int?,
    @c_2("latitude") private val lat: Double?,
    @c_2("longitude") private val lng: Double?,
    @c_2("distributor_id") private val distributorId: String? = null,
) : BaseRequest()
