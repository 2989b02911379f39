/*
 * A PaymentResult that holds a map of reasons and prints as Success(reasons=…).
 */
package app.orders

data class ReasonedSuccess(val reasons: Map<*, *>) : PaymentResult() {
    override fun toString() = "Success(reasons=$reasons)"
}
