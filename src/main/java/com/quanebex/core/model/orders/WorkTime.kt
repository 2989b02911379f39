/*
 * Models one day's opening hours, keeping the raw 24-hour open and close strings private so
 * callers get only 12-hour text from getOpenTime and getCloseTime, while dayName expands the
 * stored day abbreviation into a full, locale-specific name.
 */
package com.quanebex.core.model.orders

import L8.c_2
import java.text.SimpleDateFormat
import java.util.Locale

data class WorkTime(
    @field:c_2("day") val day: String,
    @field:c_2("open_time") private val open_time: String,
    @field:c_2("close_time") private val close_time: String,
    @field:c_2(value = "24hours", alternate = ["full_day"]) private val open24hours: Int = 0,
    @field:c_2("id") val id: Int? = null
) {
    // Converts "H:mm:ss" to a 12-hour clock, showing midnight/noon as 12 instead of 00
    private fun time24To12(time: String): String {
        try {
            val date = SimpleDateFormat("H:mm:ss", Locale.US).parse(time)
            // KK gives hours 0-11, so "0:30:00" first formats as "00:30 AM" and is rewritten to
            // "12:30 AM"; the second replace does the same for Arabic-Indic digits.
            return SimpleDateFormat("KK:mm aa", Locale.getDefault())
                .format(date!!)
                .replace("00:", "12:")
                .replace("٠٠:", "١٢:")
        } catch (e: Exception) {
            e.printStackTrace()
            // Unparseable input is returned unchanged.
            return time
        }
    }
    fun dayName() : String {
        val sdf = SimpleDateFormat("EEE", Locale.US)
        val sdfOut = SimpleDateFormat("EEEE", Locale.getDefault())
        val date = sdf.parse(day) ?: return ""
        return sdfOut.format(date)
    }

    fun getCloseTime(): String {
        return time24To12(close_time)
    }

    fun getOpenTime(): String {
        return time24To12(open_time)
    }
}
