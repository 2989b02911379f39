/*
 * Describes a country's names, currency, time zone and chat and support settings, with optional
 * nested details. Every field is nullable and defaults to null, so any of them may be absent.
 */
package com.quanebex.core.model.location

import L8.c_2

/**
 * As a data class, equality, hashing and copy cover all fourteen properties, including the nested
 * details.
 */
data class CountryInfo(
    @c_2("country_name_english")
    val countryNameEnglish: String? = null,

    @c_2("country_name_arabic")
    val countryNameArabic: String? = null,

    @c_2("country_code")
    val countryCode: String? = null,

    @c_2("time_zone")
    val timeZone: String? = null,

    @c_2("iso")
    val iso: String? = null,

    @c_2("currency")
    val currency: String? = null,

    @c_2("currency_iso")
    val currencyIso: String? = null,

    @c_2("express_time")
    val expressTime: String? = null,

    @c_2("chat_landing_message")
    val chatLandingMessage: String? = null,

    @c_2("chat_closing_message")
    val chatClosingMessage: String? = null,

    @c_2("support_working_hours_start")
    val supportWorkingHoursStart: String? = null,

    @c_2("support_working_hours_end")
    val supportWorkingHoursEnd: String? = null,

    @c_2("support_is_working")
    val supportIsWorking: Int? = null,

    @c_2("details")
    val details: CountryInfoDetails? = null
)
