/*
 * A further product-screen event: a stateless singleton in the sealed ProductEvent hierarchy.
 */
package app.product.ui

data object OnProductAction : ProductEvent()
