/*
 * Store record read from JSON keys, where absent fields fall back to the declared defaults, plus a
 * computed property that picks today's entry from workingDays.
 */
package com.quanebex.core.model.marketplace

import json.JsonKey
import com.quanebex.core.model.orders.WorkTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Store2(
    @field:JsonKey("id") val id: Int = 0,

    @field:JsonKey("logo_url") val logo: String? = null,

    @field:JsonKey("title") var title: String = "",

    @field:JsonKey("located_in_area_id") val areaId: Int = 0,

    @field:JsonKey("products_count") val productsCount: Int = 0,

    @field:JsonKey("phone_number") val phoneNumber: String = "",

    @field:JsonKey("email") val email: String? = null,

    @field:JsonKey("address") val address: String = "",

    @field:JsonKey("latitude") val latitude: Double = 0.0,

    @field:JsonKey("longitude") val longitude: Double = 0.0,

    @field:JsonKey("is_open") val isOpen: Boolean = false,

    @field:JsonKey("working_days") val workingDays: List<WorkTime> = emptyList(),

    @field:JsonKey("available_at") val availableAt: WorkTime? = null,

    @field:JsonKey("reviews_count") val reviewsCount: Int = 0,

    @field:JsonKey("reviews_avg_rating") val reviewsRating: Double = 0.0
) {
    /**
     * Get the WorkTime for today from workingDays by the "EEE" day name. return null if empty or not found.
     */
    val workTime: WorkTime? get() {
        if (workingDays.isEmpty()) {
            return null
        }

        // Locale.US keeps the abbreviation in English, e.g. "Mon", so the match does not depend on
        // the device language.
        val format = SimpleDateFormat("EEE", Locale.US)
        // This is recomputed on each access from the current date in the default time zone, so
        // results can change across midnight.
        val day    = format.format(Date())

        for (worksTime in workingDays) {
            // The comparison is exact and case-sensitive, and the first matching entry wins if
            // several share a day.
            if (worksTime.day == day) {
                return worksTime
            }
        }

        return null
    }


}
