/*
 * Payment result carrying only a message instead of SDK data.
 */
package app.checkout2

data class OnCancelPayment(val msg: String): CardSource()
