/*
 * Holds one product variant: its service id and name, price, currency, the set of driver ids, and
 * a mutable cart quantity.
 */
package com.quanebex.core.model.marketplace

import Da.f0
import Da.m0_2
import L8.c_2

data class ProductType(
    @c_2("service_id") val serviceId: Int = 0,
    @c_2("service_name") val serviceName: String = "",
    @c_2("price") val price: Double = 0.0,
    @c_2("currency") val currency: String = "",
    @c_2("drivers") val drivers: Set<Int> = setOf(),
    @c_2("quantity") var quantity: Int = 0,
) {
    /**
     * Built once, from quantity's value at construction.
     */
    val quantityFlow: f0 = m0_2.c(quantity)
}
