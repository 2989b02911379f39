/*
 * An event naming the product whose details sheet should open.
 */
package app.checkout

data class OpenProduct(val productId: Int) : ColorPalette()
