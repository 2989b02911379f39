/*
 * Holds one country's identity, contact, currency and map details. Every field except countryId
 * has a default, so a Country can be built from its id alone.
 */
package com.quanebex.core.model.location

import L8.c_2

data class Country(
    @c_2("id", alternate = ["country_id"])
    val countryId: String,
    @c_2("name") val name: String = "",
    @c_2("iso") val iso: String = "",
    @c_2("time_zone") val timeZone: String = "",
    @c_2("phone_code") val countryCode: String = "",
    @c_2("currency") val currency: String = "",
    @c_2("currency_iso") val currencyIso: String = "",
    @c_2("latitude") val latitude: Double = 0.0,
    @c_2("longitude") val longitude: Double = 0.0,
    @c_2("contact_number") val contactNumber: String = "",
    @c_2("email") val email: String = "",
    @c_2("flag_url") val flagImage: String = "",
) {
    /**
     * With unset coordinates, this yields Target(0.0, 0.0).
     */
    fun getLocation() = Target(latitude, longitude)
}
