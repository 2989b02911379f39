package app.cart

/**
 * Whether the marketplace lists stores or products.
 */
enum class OrderStep { STORES, PRODUCTS }
