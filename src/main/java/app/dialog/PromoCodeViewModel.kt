/*
 * Fragment-scoped view model that exposes the promoResult of the injected PaymentViewModel for the
 * dialog to observe.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.orders.PaymentViewModel

class PromoCodeViewModel(val appRepository: PaymentViewModel) : ViewModel() {
    private val localResult = MutableLiveData<Any?>()
    val promoResult = appRepository.promoResult
}
