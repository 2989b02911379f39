/*
 * Describes an order's payment, status and on-the-way flags, plus its driver's id, name, image,
 * number and rating. The raw integer payment flag stays private behind a Boolean view.
 */
package com.quanebex.core.model.orders

import L8.c_2

data class DriverOrder(
    @c_2("order_id")
    val orderId : String,
    @c_2("is_paid")
    private val is_paid : Int?,
    @c_2("order_status")
    val status : Int?,
    @c_2("is_on_the_way")
    val isOnTheWay: Int?,
    @c_2("dist_id")
    val driverId: String?,
    @c_2("dist_name")
    val driverName : String?,
    @c_2("dist_img_url")
    val driverImage: String?,
    @c_2("dist_number")
    val driverNumber: String?,
    @c_2("dist_rating")
    val driverRating: String?
) {
    /**
     * True only when is_paid equals 1; null, 0 or any other value gives false.
     */
    val isPaid : Boolean
        get() = is_paid == 1
}
