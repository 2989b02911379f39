/*
 * Pairs a numeric id and a label with a date string that defaults to today.
 */
package com.quanebex.core.model.orders

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Day(val id: Int, val label: String, val date: String = getDateOfNow()) {

    companion object {
        /**
         * Formats the current time as yyyy-MM-dd in the default time zone, using English locale
         * digits.
         */
        fun getDateOfNow(): String {
            val date = Date()
            val simpleDateFormatM = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return simpleDateFormatM.format(date)
        }
    }
}
