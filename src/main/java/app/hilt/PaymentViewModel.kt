package app.hilt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback.ApiCallback
import app.network.ResponseHandler
import app.repository.PaymentRepository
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
internal class PaymentViewModel(val repository: PaymentRepository) : ViewModel() {
    val events = MutableLiveData<Message?>()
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
        val requestParameterMap = AppUtils.toParameterMap(request)
        val call = repository.retrofit.paymentService().balanceAfterRefill(requestParameterMap)
        // A null call sends no request, so no callback runs and no result reaches the repository
        // streams.
        call?.enqueue(ApiCallback(repository, 8))
    }

    fun loadCards(showLoading: Boolean) {
        val requestData = CardsRequest()
        val requestParameterMap = AppUtils.toParameterMap(requestData)
        val call = repository.retrofit.cardService().getCards(requestParameterMap)
        call?.enqueue(ResponseHandler(2, repository, showLoading))
    }
}
