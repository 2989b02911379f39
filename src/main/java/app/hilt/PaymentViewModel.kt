/*
 * Gives the wallet screen its payment data by exposing the repository's result holders under this
 * view model's own names. It also starts the Retrofit calls whose answers land in those holders. A
 * refill goes through ApiCallback, the cards go through the call-result handler, and the balance
 * goes through an inline callback that writes either balance or the repository's state. Result
 * collection starts in init on viewModelScope, so it lasts as long as the view model.
 */
package app.hilt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.ApiCallback
import app.handlers.CallResultHandler as ResponseHandler
import app.orders.PaymentViewModel as PaymentRepository
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.BalanceAfterRefillRequest
import com.quanebex.core.model.payment.CardsRequest
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PaymentViewModel(val repository: PaymentRepository) : ViewModel() {
    val events = MutableLiveData<Message?>()
    /**
     * These holders are read once, at construction, and their names differ from the repository's:
     * for example, balance is cardResult and loading is orderResult.
     */
    val cards = repository.paymentResult
    val balance = repository.cardResult
    val error = repository.promoResult
    val loading = repository.orderResult
    val refillResult = repository.couponResult

    init {
        viewModelScope.launch {
            collectResults()
        }
    }

    /**
     * A cold flow: each collector starts emitLoadingThenStates anew, so two collectors cause two
     * runs.
     */
    val state = flow<Any?> {
        emitLoadingThenStates(this@PaymentViewModel)
    }

    /** The payment methods' state (loading, then the methods or an error), as the picker reads it. */
    val paymentMethodType = state.filterIsInstance<ApiStatus<*>>()

    fun refillBalance(request: BalanceAfterRefillRequest) {
        val requestParameterMap = AppUtils.toMap(request)
        // When getApiV2 returns no call, nothing is sent and no result arrives.
        val call = repository.retrofit.getApiV2().refillBalanceCallback(requestParameterMap)
        call?.enqueue(ApiCallback(repository, 8))
    }

    /** The wallet screen's names for loading the saved cards and the balance. */
    fun getWalletCards() = loadCards(false)

    /**
     * Loads the wallet balance into [balance], as text with two decimals ("12.50"); a refusal or a
     * failed call becomes the repository's message.
     */
    fun getWalletBalance() {
        val call = repository.retrofit.getApiV2().getBalance(AppUtils.toMap(com.quanebex.core.model.api.BaseRequest()))
        call?.enqueue(object : retrofit2.Callback<com.quanebex.core.model.payment.BalanceResponse> {
            override fun onResponse(
                call: retrofit2.Call<com.quanebex.core.model.payment.BalanceResponse>,
                response: retrofit2.Response<com.quanebex.core.model.payment.BalanceResponse>
            ) {
                val body = response.body()
                when {
                    // Retrofit gives no body for responses outside 2xx, so those errors are turned
                    // into a message from the raw response.
                    body == null -> repository.state.value = app.api.ErrorMessages.responseToMessage(response)
                    // Locale.US keeps a dot as the decimal separator on every device locale; 3.456
                    // becomes "3.46".
                    body.hasResult() -> balance.value = String.format(java.util.Locale.US, "%.2f", body.results!!.userBalance)
                    else -> repository.state.value = Message(body.msg, 0)
                }
            }

            override fun onFailure(call: retrofit2.Call<com.quanebex.core.model.payment.BalanceResponse>, t: Throwable) {
                // Network and conversion failures go to the repository rather than to balance, so
                // balance keeps its last value.
                repository.reportError(t)
            }
        })
    }

    fun loadCards(showLoading: Boolean) {
        val requestData = CardsRequest()
        val requestParameterMap = AppUtils.toMap(requestData)
        val call = repository.retrofit.getApiV2().getCardsCall(requestParameterMap)
        // getWalletCards passes false here, so the handler is told not to show loading for the
        // wallet's own refresh.
        call?.enqueue(ResponseHandler(2, repository, showLoading))
    }
}
