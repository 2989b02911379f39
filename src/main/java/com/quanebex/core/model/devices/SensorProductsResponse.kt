/*
 * Response type extending BaseResponse with SensorProduct as its type argument, and adding a
 * products list that stays null until it is set.
 */
package com.quanebex.core.model.devices

import L8.a_2
import L8.c_2
import com.quanebex.core.model.api.BaseResponse

class SensorProductsResponse : BaseResponse<SensorProduct>() {
    @a_2
    @c_2("products")
    var products: List<SensorProduct>? = null
}
