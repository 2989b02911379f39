/*
 * Carries a status, a message and optional keyed message lists; firstError gives the first message
 * of the first list, or an empty string when there is none.
 */
package com.quanebex.core.model.api

data class ValidationErrorResponse(
    val success: Int,
    val message: String,
    val errors: Map<String, List<String>>?
) {

  val firstError: String
    get() = errors?.values?.firstOrNull()?.firstOrNull() ?: ""

}
