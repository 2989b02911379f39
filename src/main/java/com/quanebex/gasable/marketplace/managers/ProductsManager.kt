package com.quanebex.gasable.marketplace.managers

import app.cart.CartManager

/**
 * The cart of the marketplace screens under the name their handlers use.
 */
typealias ProductsManager = CartManager
