/*
 * Models a marketplace product whose price, currency and cart state come from its list of
 * ProductType variants. Quantities are stored on each variant and feed totalPrice and
 * totalQuantity, and the conversion into MiniProduct or Product lines. selectedType is chosen
 * lazily on first read and cached in type. setProductTypes clears that cache so the next read
 * chooses again from the new list. resetQuantity zeroes every variant's quantity.
 */
package com.quanebex.core.model.marketplace

import L8.c_2
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.products.Rating

data class Product2 (
    @c_2("id") val id: Int = 0,
    @c_2("currency") var currency: String = "",
    @c_2("title") val title: String = "",
    @c_2("description") val description: String = "",
    @c_2("image_url") val image: String = "",
    @c_2("limit") private var limit: Int = 0,
    @c_2("free_delivery") val freeDelivery: Boolean = false,
    @c_2("can_install") var canInstall: Boolean = false,
    @c_2("types") var types: List<ProductType> = listOf(),
    @c_2("store_id") var storeId: Int? = null,
    @c_2("reviews_count") val reviewsCount: Int? = 0,
    @c_2("reviews_avg_rating") val reviewsRating: Double? = 0.0 ,
    @c_2("reviews_count_per_rating") val reviewsCountPerRating: List<Rating>? = null
) {

    /**
     * Cache behind selectedType; null means nothing is chosen yet.
     */
    private var type: ProductType? = null

    val hasDrivers: Boolean
        get() = types.any { it.drivers.isNotEmpty() }

    val minimumPrice: Double
        get() = (types.minOfOrNull { it.price }) ?: 0.0

    val productCurrency: String
        get() =
            if (currency.isEmpty())
                /**
                 * With currency blank, this falls back to the first variant's currency, or "" when
                 * there are no variants.
                 */
                types.firstOrNull()?.currency ?: ""
            else currency

    var productLimit: Int
        get() = if (limit == 0) Int.MAX_VALUE else limit
        set(value) {
            limit = value
        }

    var selectedType: ProductType
        get() {
            if (type == null) {
                // Prefer types already chosen, then types with drivers, refill before new
                type =
                    types.firstOrNull { it.serviceId == SERVICE_REFILL && (it.quantity > 0)}
                        ?: types.firstOrNull { it.serviceId == SERVICE_NEW && (it.quantity > 0)}
                        ?: types.firstOrNull { it.serviceId == SERVICE_REFILL && it.drivers.isNotEmpty() }
                        ?: types.firstOrNull { it.serviceId == SERVICE_NEW && it.drivers.isNotEmpty() }
                        ?: types.firstOrNull { it.serviceId == SERVICE_REFILL }
                        ?: types.getOrNull(0)
            }
            // type is still null only when types is empty; a fresh default ProductType is then
            // returned on each read and is not cached.
            return type ?: ProductType()
        }
        set(value) {
            type = value
        }

    val totalPrice: Double
        get() = types.fold(0.0) { total, type -> total + type.price * type.quantity }

    val totalQuantity: Int
        get() = types.sumOf { it.quantity }

    fun resetQuantity() {
        types.forEach { it.quantity = 0 }
    }

    fun setProductTypes(types: List<ProductType>) {
        this.types = types
        // Clears the cached choice so selectedType picks again from the new list.
        this.type = null
    }

    fun toMiniProducts(
        installAllowed: Boolean,
        includeInstall: Boolean = false,
        countAllQuantity: Boolean = true,
    ): List<MiniProduct> {
        val products = mutableListOf<MiniProduct>()

        // Only variants with a positive quantity become lines, and each is flagged for install
        // only when both the product and the caller allow it.
        types.filter { it.quantity > 0 }.forEach { type ->
            products.add(MiniProduct(id, type.serviceId, type.serviceName, type.quantity, (canInstall && installAllowed), image))
        }

        if (includeInstall && canInstall && installAllowed) {
            // The install line uses SERVICE_INSTALL, an empty name and an empty image, with either
            // the summed quantity of all variants or 1.
            products.add(MiniProduct(id, SERVICE_INSTALL, "", if (countAllQuantity) totalQuantity else 1, image = ""))
        }

        return products
    }

    fun toProducts(installAllowed: Boolean, includeInstall: Boolean, countAllQuantity: Boolean = true): List<Product> {
        val products = mutableListOf<Product>()

        types.filter { it.quantity > 0 }.forEach { type ->
            products.add(Product(productId = id.toString(), service_id = type.serviceId, titleEnglish = type.serviceName, titleArabic = type.serviceName, img = image, productAmount = type.quantity.toDouble(), install = (canInstall && installAllowed)))
        }

        if (includeInstall && canInstall && installAllowed) {
            // Same install rule as toMiniProducts, with the quantity given as a Double.
            products.add(Product(productId = id.toString(), service_id = SERVICE_INSTALL, productAmount = if (countAllQuantity) totalQuantity.toDouble() else 1.0))
        }

        return products
    }

    companion object {
        /**
         * Compared against ProductType.serviceId; SERVICE_INSTALL only marks the added install
         * line.
         */
        const val SERVICE_NEW = 1
        const val SERVICE_REFILL = 2
        const val SERVICE_INSTALL = 3
    }
}
