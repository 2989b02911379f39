/*
 * Runs a digital-wallet purchase by building an SDK request from the FortRequest, adding phone
 * number, OTP, command and wallet fields, and passing it to the purchase use case. Work runs on an
 * IO thread, and each Result is mapped to a ResponseState and emitted on purchaseResult from
 * viewModelScope. Subscriptions are kept in a CompositeDisposable that onCleared empties.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.StcPurchaseUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StcPayViewModel(
    private val purchaseUseCase: StcPurchaseUseCase,
) : ViewModel() {

    private var disposable = CompositeDisposable()

    /**
     * With no replay or buffer, states emitted while nothing collects are dropped, so a collector
     * that starts late misses earlier Loading or Failure states.
     */
    private val _purchaseResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val purchaseResult: SharedFlow<ResponseState<SdkResponse>> = _purchaseResult.asSharedFlow()

    fun isOtpValid(otp: String): Boolean {
        // Only the length is checked, so "12ab" passes while "12345" fails.
        return otp.length == 4
    }

    fun purchase(
        context: Context,
        fortRequest: FortRequest,
        mobileNumber: String,
        otp: String,
    ) {
        val request = CreatorHandler.createSdkRequest(context = context, fortRequest)
        request.getRequestMap()["phone_number"] = mobileNumber
        request.getRequestMap()["otp"] = otp
        request.getRequestMap()["command"] = "PURCHASE"
        request.getRequestMap()["digital_wallet"] = "STCPAY"

        // Keys that must not be sent with the purchase request
        val newMap = listOf("service_command")
        // filterKeys returns a new map rather than changing the existing one, so the filtered copy
        // must be set back on the request.
        request.setRequestMap(request.getRequestMap().filterKeys {
            !newMap.contains(it)
        })
        purchaseUseCase.execute(sdkRequest = request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // emit is a suspending call, so it needs a coroutine; viewModelScope cancels any
                // pending emission when the ViewModel is cleared.
                viewModelScope.launch {
                    when (it) {
                        is Result.Failure -> {
                            val response = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                it.throwable,
                                fortRequest,
                            )
                            _purchaseResult.emit(ResponseState.Failure(response))
                        }

                        Result.Loading -> _purchaseResult.emit(ResponseState.Loading)
                        is Result.Success -> {
                            // A Success result whose response reports failure is still sent as
                            // Failure, carrying the server's own response.
                            if (it.response.isSuccess) {
                                _purchaseResult.emit(ResponseState.Success(it.response))
                            } else {
                                _purchaseResult.emit(ResponseState.Failure(it.response))
                            }
                        }
                    }
                }
            }.addTo(disposable)

    }

    override fun onCleared() {
        // clear disposes the active subscriptions but leaves the container usable.
        disposable.clear()
        super.onCleared()
    }
}
