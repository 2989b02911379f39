/*
 * Price breakdown for an order: product and installation lists, each charge and tax as a Double, a
 * total, a currency and optional coupon, promo and campaign codes. Every field is mutable and has
 * a default, so an empty instance holds zero amounts, no codes and an empty product list.
 */
package com.quanebex.core.model.orders

import json.JsonKey

import com.quanebex.core.model.products.Product

/**
 * Nothing here derives one amount from the others; totalPrice is stored as given and never checked
 * against the parts. Only installations is a nullable list, so null there differs from an empty
 * list.
 */
data class Calculations(
    @JsonKey("products")
    var products: List<Product> = emptyList(),
    @JsonKey("installations")
    var installations: List<Product>? = null,
    @JsonKey("total_products_price")
    var totalProductsPrice: Double = 0.0,
    @JsonKey("total_services_price")
    var totalServicesPrice: Double = 0.0,
    @JsonKey("installation_price")
    var installationPrice: Double = 0.0,
    @JsonKey("delivery_price")
    var deliveryPrice: Double = 0.0,
    @JsonKey("express_delivery_price")
    var expressDeliveryPrice: Double = 0.0,
    @JsonKey("night_shift_price")
    var nightShiftPrice: Double = 0.0,
    @JsonKey("vat")
    var vat: Double = 0.0,
    @JsonKey("due_balance")
    var dueBalance: Double = 0.0,
    @JsonKey("products_vat")
    var productsVat: Double = 0.0,
    @JsonKey("discount")
    var discount: Double = 0.0,
    @JsonKey("total_price")
    var totalPrice: Double = 0.0,
    @JsonKey("price_currency")
    var priceCurrency: String = "",
    @JsonKey("coupon_code")
    var couponCode: String? = null,
    @JsonKey("promo_code")
    var promoCode: String? = null,
    @JsonKey("campaign_id")
    var campaignId: String? = null,
)
