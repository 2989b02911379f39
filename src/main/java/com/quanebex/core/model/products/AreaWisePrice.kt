package com.quanebex.core.model.products

import L8.c_2

/**
 * AreaWisePrice maps to the JSON keys "express_delivery_price", "night_shift_price" and "currency".
 */
data class AreaWisePrice(
    @c_2("express_delivery_price") var expressDeliveryPrice: String? = null,
    @c_2("night_shift_price") var nightShiftPrice: String? = null,
    @c_2("currency") var currency: String? = null
)
