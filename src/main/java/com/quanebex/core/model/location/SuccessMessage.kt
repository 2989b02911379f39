/*
 * Holds message texts per language; message() returns ar when isArabic() holds, otherwise en.
 */
package com.quanebex.core.model.location

import com.quanebex.core.model.util.isArabic

internal data class SuccessMessage(
    val en: String = "",
    val ar: String = "",
    val es: String = ""
) {
    fun message(): String = if (isArabic()) ar else en
}
