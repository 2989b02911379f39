/*
 * Runs two STC Pay wallet requests and publishes their outcomes to the screen: sending an OTP to a
 * phone number, and fetching the customer's accounts. Each public method builds a request map with
 * CreatorHandler and adds its own keys. It then runs the matching use case on the io scheduler and
 * observes the results on the main thread. Each Result is mapped to a ResponseState and emitted
 * from viewModelScope on that method's shared flow. Both methods add their subscriptions to one
 * CompositeDisposable, which onCleared clears.
 */
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GetCustomerAccountUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class RepeatStcViewModel(
    private val getCustomerAccountUseCase: GetCustomerAccountUseCase,
    private val generateOtpUseCase: GenerateOtpUseCase,
) : ViewModel() {

    /**
     * Holds the subscriptions from both methods, so repeated calls accumulate here until onCleared
     * clears them.
     */
    private var disposable = CompositeDisposable()

    /**
     * Created with no replay or buffer, so a state emitted while nothing is collecting is dropped
     * and not shown to later collectors.
     */
    private val _resultGetCustomer = MutableSharedFlow<ResponseState<SdkResponse>>()
    val resultGetCustomer = _resultGetCustomer.asSharedFlow()

    private val _generateOtpResult = MutableSharedFlow<ResponseState<SdkResponse>>()
    val generateOtpResult = _generateOtpResult.asSharedFlow()

    fun generateOtp(context: Context, fortRequest: FortRequest, mobileNumber: String) {
        // The phone number rides in the request map under phone_number, added after the base
        // request is built, so it replaces any value already under that key.
        val stcRequest = CreatorHandler.createSdkRequest(context, fortRequest).apply {
            requestMap["phone_number"] = mobileNumber
        }

        generateOtpUseCase.execute(stcRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { task ->
                viewModelScope.launch {
                    when (task) {
                        is Result.Success -> {
                            // A Success only means a response arrived: a response whose isSuccess
                            // is false is still reported as Failure, carrying that same response.
                            if (task.response.isSuccess()) {
                                _generateOtpResult.emit(ResponseState.Success(task.response))
                            } else {
                                _generateOtpResult.emit(ResponseState.Failure(task.response))
                            }
                        }

                        is Result.Failure -> {
                            // The throwable is turned into an SdkResponse, so collectors of a
                            // Failure always receive an SdkResponse, whichever branch produced it.
                            val errorResponse = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                task.throwable,
                                fortRequest
                            )
                            _generateOtpResult.emit(ResponseState.Failure(errorResponse))
                        }

                        // Loading is forwarded so the screen can show progress before the final
                        // Success or Failure arrives.
                        Result.Loading -> {
                            _generateOtpResult.emit(ResponseState.Loading)
                        }
                    }
                }
            }
            .addTo(disposable)
    }

    fun getCustomAccount(
        context: Context,
        fortRequest: FortRequest
    ) {
        val stcRequest = CreatorHandler.createSdkRequest(
            context,
            fortRequest
        ).apply {
            // Set after createSdkRequest, so these two values replace any same keys already in the
            // base request map.
            requestMap["service_command"] = "GET_CUSTOMER_ACCOUNTS"
            requestMap["digital_wallet"] = "STCPAY"
        }
        getCustomerAccountUseCase.execute(stcRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { task ->
                viewModelScope.launch {
                    // Uses the same Result to ResponseState mapping as generateOtp, but emits on
                    // resultGetCustomer.
                    when (task) {
                        is Result.Success -> {
                            if (task.response.isSuccess()) {
                                _resultGetCustomer.emit(ResponseState.Success(task.response))
                            } else {
                                _resultGetCustomer.emit(ResponseState.Failure(task.response))
                            }
                        }

                        is Result.Failure -> {
                            val errorResponse = CreatorHandler.convertThrowableToSdkResponse(
                                context,
                                task.throwable,
                                fortRequest
                            )
                            _resultGetCustomer.emit(ResponseState.Failure(errorResponse))
                        }

                        Result.Loading -> {
                            _resultGetCustomer.emit(ResponseState.Loading)
                        }
                    }
                }
            }.addTo(disposable)
    }

    override fun onCleared() {
        // clear disposes every pending subscription but leaves the container usable, so results
        // that arrive after this point are never emitted.
        disposable.clear()
        super.onCleared()
    }
}
