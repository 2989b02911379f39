/*
 * Data class holding the values sent for registration; it extends BaseRequest, and each property
 * carries a c_2 label.
 */
package com.quanebex.core.model.user

import L8.c_2
import com.quanebex.core.model.api.BaseRequest

/**
 * Only deviceToken is a var, so it can be set after construction. When omitted, distributorId
 * becomes an empty string and source becomes 4.
 */
data class RegistrationRequest(
        @c_2("country_id") private val countryId: String?,
        @c_2("contact_number") private val contactNumber: String?,
        @c_2("imei") private val imei: String?,
        @c_2("device_token") var deviceToken: String? = null,
        @c_2("latitude") private val latitude: Double?,
        @c_2("longitude") private val longitude: Double?,
        @c_2("users_address") private val usersAddress: String?,
        @c_2("city_id") private val cityId: String?,
        @c_2("area") private val areaId: String?,
        @c_2("distributor_id") private val distributorId: String = "",
        @c_2("source") private val source: Int = 4
) : BaseRequest()
