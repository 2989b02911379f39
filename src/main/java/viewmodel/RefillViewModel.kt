package viewmodel

import androidx.lifecycle.MutableLiveData
import com.quanebex.core.model.payment.BalanceAfterRefillResponse

/** A view model that refills the balance: the new balance goes to [balance], the outcome message to [messageState]. */
interface RefillViewModel {
    val balance: MutableLiveData<BalanceAfterRefillResponse>
    val messageState: Any

    fun reportError(t: Throwable)
}
