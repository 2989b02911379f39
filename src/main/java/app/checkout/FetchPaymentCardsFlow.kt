/*
 * Launches card loading in the view model's scope and hands each result to CardDefaultCollector.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OrderCheckoutViewModel.fetchPaymentCards() {
    viewModelScope.launch {
        paymentRepository.fetchCards(false).collect(CardDefaultCollector(this@fetchPaymentCards))
    }
}
