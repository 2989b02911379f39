package com.quanebex.core.model.products

import L8.c_2

/**
 * Each item in the "categories" array:
 *   {
 *     "category_id": ...,
 *     "category_name": "...",
 *     "category_img": "...",
 *     "category_description": "...",
 *     "products": [...]
 *   }
 */
data class Category(
    @c_2("category_id") var categoryId: Int = -1,
    @c_2("category_name") var categoryName: String = "",
    @c_2("category_img") var categoryImg: String = "",
    @c_2("category_description") var categoryDescription: String? = null,
    @c_2("products") val products: List<Product>? = null,
    var isSelected: Boolean = false,
    var quantity: Int = 0,
    var price: Double = 0.0
) {
    // Cache the unified products list
    private var unifiedProductsCache: List<UnifiedProduct>? = null

    /**
     * Returns a unified list of products for this category
     * Caches the result
     */
    val unifiedProducts: List<UnifiedProduct> get() {
        // Null products are never cached, so each call re-checks and returns an empty list. Unlike
        // Categories.allProducts, this leaves categoryId on the products unchanged.
        if (unifiedProductsCache == null && products != null) {
            unifiedProductsCache = UnifiedProduct.unifyProducts(products, true)
        }
        return unifiedProductsCache ?: emptyList()
    }
}
