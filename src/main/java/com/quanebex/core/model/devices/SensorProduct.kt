/*
 * Holds one sensor product's id, title, image and description, each defaulting to an empty string.
 */
package com.quanebex.core.model.devices

import L8.c_2

data class SensorProduct(
    @c_2("product_id") var productId: String = "",
    @c_2("title") var title: String = "",
    @c_2("img") var img: String = "",
    @c_2("description") var description: String = ""
)
