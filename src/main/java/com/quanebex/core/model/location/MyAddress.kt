/*
 * Holds a postal address; toString returns only address line one, while detailedAddress joins line
 * one, city, state and zipcode.
 */
package com.quanebex.core.model.location

import L8.c_2

data class MyAddress(
    @c_2("address_line_1")
    var addressLine1: String? = "",

    @c_2("address_line_2")
    val addressLine2: String? = "",

    @c_2("address_line_3")
    var addressLine3: String? = "",

    @c_2("city")
    var city: String? = "",

    @c_2("state")
    var state: String? = "",

    @c_2("zipcode")
    var zipcode: String? = "",

    var countryCode: String? = null
) {

    override fun toString(): String {
        return addressLine1 ?: ""
    }

    /**
     * Nulls become empty; one empty middle part turns "A, , S, Z" into "A, S, Z", but an empty
     * zipcode leaves a trailing comma.
     */
    val detailedAddress: String
        get() =
            "${(addressLine1 ?: "").trim()}, ${(city ?: "").trim()}, ${(state ?: "").trim()}, ${(zipcode ?: "").trim()}"
                .replace(", , ", ", ")

}
