/*
 * Holds an English and an Arabic address and, on each read, returns the one that matches what
 * isArabic() reports.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.util.isArabic

import L8.c_2

data class Address(
    @c_2("en")
    val enAddress: String? = null,
    @c_2("ar")
    val arAddress: String? = null
) {
    /**
     * Never falls back to the other language: if isArabic() is true and arAddress is null, the
     * result is "" even when enAddress is set.
     */
    val address: String
        get() = if (isArabic() && arAddress != null) {
            arAddress
        } else if (!isArabic() && enAddress != null) {
            enAddress
        } else {
            ""
        }
}
