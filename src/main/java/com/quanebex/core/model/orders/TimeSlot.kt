/*
 * Holds one delivery time slot with its capacity, driver and order counts, and builds its display
 * label from start and end times, which initTime can set from a "from - to" string.
 */
package com.quanebex.core.model.orders

import json.JsonKey
import com.quanebex.core.model.util.isArabic

data class TimeSlot(
    @JsonKey("id")
    val id: String = "",
    @JsonKey("status")
    val status: Int = 0,
    @JsonKey("time_from")
    private var timeFrom: String = "",
    @JsonKey("time_to")
    private var timeTo: String = "",
    @JsonKey("is_night_shift")
    val nightShift: Int = 0,
    @JsonKey("total_capacity")
    val totalCapacity:Int  = 0,

    @JsonKey("available_driver_count")
    val availableDrivers: Int = 0,
    @JsonKey("active_orders")
    val activeOrders: Int = 0
){
    val time: String
        get(){
            // In Arabic mode the AM and PM markers are swapped for Arabic letters, and the digits
            // are kept.
            return if(isArabic()){
                "$timeFrom - $timeTo".replace("AM","ص").replace("PM","م")
            }else{
                "$timeFrom - $timeTo"
            }
        }

    fun initTime(time: String){
        // Only a string with exactly one hyphen updates the times: "9 AM - 11 AM" gives "9 AM" and
        // "11 AM" after trimming, and any other count leaves both unchanged.
        val list = time.split("-")
        if(list.size == 2){
            this@TimeSlot.timeFrom = list[0].trim()
            this@TimeSlot.timeTo = list[1].trim()
        }
    }

    fun isNightShift(): Boolean {
        // Only 1 counts as night shift.
        return nightShift == 1
    }
}
