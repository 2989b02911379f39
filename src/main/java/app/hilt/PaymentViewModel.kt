package app.hilt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.ApiCallback
import app.handlers.CallResultHandler as ResponseHandler
import app.orders.PaymentViewModel as PaymentRepository
import app.util.AppUtils
import com.quanebex.core.model.payment.BalanceAfterRefillRequest
import com.quanebex.core.model.payment.CardsRequest
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Each property re-exposes a repository stream under a different name, so the mapping comes from
 * the assignment and not the name; for example, cards is the repository's paymentResult.
 */
class PaymentViewModel(val repository: PaymentRepository) : ViewModel() {
    val events = MutableLiveData<Any?>()
    val cards = repository.paymentResult
    val balance = repository.cardResult
    val error = repository.promoResult
    val loading = repository.orderResult
    val refillResult = repository.couponResult

    init {
        viewModelScope.launch {
        }
    }

    val state = flow<Any?> {
    }

    fun refillBalance(request: BalanceAfterRefillRequest) {
        val requestParameterMap = AppUtils.toMap(request)
        val call = repository.retrofit.getApiV2().refillBalanceCallback(requestParameterMap)
        // A null call sends no request, so no callback runs and no result reaches the repository
        // streams.
        call?.enqueue(ApiCallback(repository, 8))
    }

    /** The outcome of a balance top-up, posted to [events]. */
    sealed class Event {
        data class PaymentError(val message: String) : Event()
        data class PaymentSuccess(val orderId: String?, val receiptId: String?) : Event()
    }

    /** The card a balance top-up is paid with. */
    val selectedCard = MutableLiveData<com.quanebex.core.model.payment.Card?>()

    /** The top-up order waiting for its card payment, and the package it buys. */
    private var refillOrderId: String? = null
    private var refillBalanceId: String? = null

    /** Selects the default saved card among the loaded ones, otherwise the first saved card. */
    fun loadLastSelectedCard() {
        val saved = (cards.value as? List<*>)?.filterIsInstance<com.quanebex.core.model.payment.Card>()?.filter { it.isCard }
        selectedCard.value = saved?.firstOrNull { it.isDefault } ?: saved?.firstOrNull()
    }

    /**
     * Asks the server for the top-up of package [balanceId]; the order and the card payment it needs
     * go to [refillResult] as a RefillResultModel, a refusal to [events].
     */
    fun refill(balanceId: String?, paymentToken: String) {
        val request = com.quanebex.core.model.payment.BalanceRefillRequest(balanceId ?: "")
        val call = repository.retrofit.getApiV2().refillBalance(AppUtils.toMap(request))
        call?.enqueue(object : retrofit2.Callback<com.quanebex.core.model.payment.BalanceRefillResponse> {
            override fun onResponse(
                call: retrofit2.Call<com.quanebex.core.model.payment.BalanceRefillResponse>,
                response: retrofit2.Response<com.quanebex.core.model.payment.BalanceRefillResponse>
            ) {
                val refill = response.body()?.takeIf { it.hasResult() }?.results
                if (refill == null) {
                    events.value = Event.PaymentError(response.body()?.msg ?: app.api.ErrorMessages.responseToMessage(response).msg.orEmpty())
                    return
                }
                refillOrderId = refill.orderId
                refillBalanceId = balanceId
                refillResult.value = com.quanebex.gasable.payment.balance.RefillResultModel(
                    receiptId = refill.orderId.orEmpty(), userPaymentId = paymentToken, paymentDetails = refill.paymentDetails
                )
            }

            override fun onFailure(call: retrofit2.Call<com.quanebex.core.model.payment.BalanceRefillResponse>, t: Throwable) {
                events.value = Event.PaymentError(t.message.orEmpty())
            }
        })
    }

    /**
     * Reports the card payment of the pending top-up to the server (refill_balance_callback), which
     * adds the balance only for an accepted payment; the outcome goes to [events].
     */
    fun handlePaymentResult(result: app.checkout2.CardSource) {
        val data = (result as? app.checkout2.OnRefillBalance)?.data
        if (data == null) {
            events.value = Event.PaymentError((result as? app.checkout2.OnCancelPayment)?.msg.orEmpty())
            return
        }
        val request = BalanceAfterRefillRequest(
            paymentType = "1", orderId = refillOrderId, success = if (data.status?.startsWith("14") == true) "1" else "0",
            lannotixResponse = data, balanceId = refillBalanceId
        )
        val call = repository.retrofit.getApiV2().refillBalanceCallback(AppUtils.toMap(request))
        call?.enqueue(object : retrofit2.Callback<com.quanebex.core.model.payment.BalanceAfterRefillResponse> {
            override fun onResponse(
                call: retrofit2.Call<com.quanebex.core.model.payment.BalanceAfterRefillResponse>,
                response: retrofit2.Response<com.quanebex.core.model.payment.BalanceAfterRefillResponse>
            ) {
                val body = response.body()
                events.value = if (body?.isSuccess() == true) {
                    Event.PaymentSuccess(body.orderId, refillOrderId)
                } else {
                    Event.PaymentError(body?.msg ?: app.api.ErrorMessages.responseToMessage(response).msg.orEmpty())
                }
            }

            override fun onFailure(call: retrofit2.Call<com.quanebex.core.model.payment.BalanceAfterRefillResponse>, t: Throwable) {
                events.value = Event.PaymentError(t.message.orEmpty())
            }
        })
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
                    body == null -> repository.state.value = app.api.ErrorMessages.responseToMessage(response)
                    body.hasResult() -> balance.value = String.format(java.util.Locale.US, "%.2f", body.results!!.userBalance)
                    else -> repository.state.value = Message(body.msg, 0)
                }
            }

            override fun onFailure(call: retrofit2.Call<com.quanebex.core.model.payment.BalanceResponse>, t: Throwable) {
                repository.reportError(t)
            }
        })
    }

    fun loadCards(showLoading: Boolean) {
        val requestData = CardsRequest()
        val requestParameterMap = AppUtils.toMap(requestData)
        val call = repository.retrofit.getApiV2().getCardsCall(requestParameterMap)
        call?.enqueue(ResponseHandler(2, repository, showLoading))
    }
}
