/*
 * Week day with an id, a name and a mutable today flag.
 */
package com.quanebex.core.model.orders

import com.quanebex.core.model.util.isArabic

data class WeekDay(val id: String,val name: String,var today: Boolean = false){
    val short: String
        get(){
            // Outside Arabic mode only the first letter is shown, so the name must not be empty.
            return if(isArabic()) name else name.substring(0,1)
        }
}
