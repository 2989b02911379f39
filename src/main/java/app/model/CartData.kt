package app.model

/** What the cart keeps about its order beyond the selection (CartManager.cartData). */
class CartData
