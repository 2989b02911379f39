package com.quanebex.core.model.products

import L8.c_2

/**
 * Categories maps to the JSON:
 * {
 *   "area": {...},
 *   "categories": [...]
 * }
 */
data class Categories(

    // 'area' holds the area-wise price JSON
    @c_2("area") val area: AreaWisePrice,

    // 'categories' is a list of Category objects
    @c_2("categories") val categoryList: List<Category> = emptyList()

) {
    // Cache for lazy initialized properties
    private var allProductsCache: List<UnifiedProduct>? = null

    /**
     * Caches declared in the class body stay out of equals, hashCode and copy, so a copy rebuilds
     * them.
     */
    private var categoryMap: HashMap<Int, Category>? = null

    /**
     * Flattens the products arrays in all categories into a single list,
     * then unifies them.
     */
    val allProducts: List<UnifiedProduct>
        get() {
            if (allProductsCache == null) {
                val products = mutableListOf<Product>()
                categoryList.forEach { category ->
                    // If products are null, we want to skip them
                    category.products?.forEach {
                        // Writes the owning category's id onto each product object itself, so
                        // products read through category.products carry it too.
                        it.categoryId = category.categoryId
                        products.add(it)
                    }
                }
                // Unify products
                allProductsCache = UnifiedProduct.unifyProducts(products, true)
            }
            return allProductsCache!!
        }

    fun getCategory(categoryId: Int): Category? {
        // Built once on the first lookup. If two categories share an id, the later one in the list
        // wins.
        if (categoryMap == null) {
            categoryMap = HashMap()
            categoryList.forEach {
                categoryMap?.put(it.categoryId, it)
            }
        }
        return categoryMap?.get(categoryId)
    }
}
