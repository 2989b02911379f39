/*
 * Collects repository results into a CheckoutSuccessUtils collector bound to this view model.
 */
package app.hilt

import app.flow.CheckoutSuccessUtils

suspend fun PaymentViewModel.collectResults() {
    repository.results.collect(CheckoutSuccessUtils(this, 2))
}
