/*
 * Feeds the view model's payment method states into a PaymentMethodCollector for this fragment.
 */
package app.hilt

suspend fun PaymentMethodFragment.collectPaymentMethodState() {
    viewModel.paymentMethodType.collect(PaymentMethodCollector(this))
}
