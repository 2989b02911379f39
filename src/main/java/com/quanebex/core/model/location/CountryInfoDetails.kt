/*
 * Optional contact links nested in CountryInfo; either may be null.
 */
package com.quanebex.core.model.location

import L8.c_2

data class CountryInfoDetails(
    @c_2("whatsapp_number")
    val whatsappNumber: String? = null,

    @c_2("community_link")
    val communityLink: String? = null
)
