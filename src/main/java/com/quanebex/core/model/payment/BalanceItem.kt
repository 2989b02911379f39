/*
 * Holds one balance option with its amounts kept as strings; the private active and popular
 * strings can be read only as booleans.
 */
package com.quanebex.core.model.payment

import L8.c_2
import java.io.Serializable

data class BalanceItem(
    val id: String? = null,
    val title: String? = null,
    val price: String? = null,
    val bonus: String? = null,
    val vat: String? = null,
    @c_2("total_price") val totalPrice: String? = null,
    @c_2("total_balance") val totalBalance: String? = null,
    val currency: String? = null,
    @c_2("currency_iso") val currencyIso: String? = null,
    private val active: String? = null,
    private val popular: String? = null,
    val isSelected: Boolean? = null,
) : Serializable {
    /**
     * Only the exact string "1" counts; null or any other value gives false.
     */
    fun isActive(): Boolean = active == "1"

    fun isPopular(): Boolean = popular == "1"
}
