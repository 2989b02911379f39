/*
 * Describes a store as Gson deserializes it and turns raw fields into values that are ready to
 * use: a non-null image, a distance scaled down by 1000, numeric coordinates wrapped in a Target,
 * and today's availability entry. Each derived property is recomputed on every read, so workTime
 * follows the device clock.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.location.Target
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Store(
    @SerializedName("name", alternate = ["store_name"]) var name: String = "",
    @SerializedName("id") val id:Int = -1,
    @SerializedName("logo") private val logo: String? = null,
    @SerializedName("address") val address:String? = null,
    @SerializedName("order_limit") val orderLimit:Int = 0,
    @SerializedName("area_id") val areaId:String? = null,
    @SerializedName("is_open") val isOpen:Boolean = false,
    @SerializedName("phone_number") val phoneNumber:String? = null,
    @SerializedName("status") private val status:Int? = null,
    @SerializedName("email") val email:String? = null,
    @SerializedName("latitude") private val lat:String? = "",
    @SerializedName("longitude") private val lng:String? = "",
    @SerializedName("distance") private val _distance:Double? = 0.0,
    @SerializedName("availability") private val availability:List<WorkTime> = listOf(),
    @SerializedName("available_at")val availableAt:WorkTime? = null,
    @SerializedName("vat_id", alternate = ["vat_no"]) val vatId:String? = null
) {

    public val image get() = logo ?: ""

    // Raw distance divided by 1000 and rounded to two decimal places
    val distance:Double get() {
        val df = DecimalFormat(".##", DecimalFormatSymbols(Locale.US))
        return df.format((_distance?:0.0)/1000).toDouble()
    }

    /**
     * A missing or non-numeric coordinate string falls back to 0.0.
     */
    val latitude get() = lat?.toDoubleOrNull() ?: 0.0
    val longitude get() = lng?.toDoubleOrNull() ?: 0.0
    val location get() = Target(latitude,longitude)


    // Availability entry matching the current weekday, if any
    val workTime: WorkTime? get() {
        if(availability.isEmpty())
            return null
        // Gives an English three-letter day such as "Mon", so WorkTime.day must use the same
        // spelling and case to match. The first matching entry wins.
        val day = SimpleDateFormat("EEE", Locale.US).format(Date())
        return availability.find { it.day == day}
    }
}
