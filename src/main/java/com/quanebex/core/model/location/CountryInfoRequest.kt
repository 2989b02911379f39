/*
 * A BaseRequest that carries an optional, privately held country id.
 */
package com.quanebex.core.model.location

import L8.c_2

import com.quanebex.core.model.api.BaseRequest

class CountryInfoRequest(
    @field:c_2("country_id")
    private val countryId: String? = null
) : BaseRequest()
