package com.lannotix.fortpaymentsdk.presentation.stc.generate_otp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotix.fortpaymentsdk.constants.Constants
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.ResponseState
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import com.lannotix.fortpaymentsdk.domain.usecase.stc.GenerateOtpUseCase
import com.lannotix.fortpaymentsdk.handlers.CreatorHandler
import com.lannotix.fortpaymentsdk.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class StcGenerateOtpViewModel(
    private val generateOtpUseCase: GenerateOtpUseCase
) : ViewModel() {

    /**
     * [CompositeDisposable] that holds the rx subscriptions of this view model.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()

    private val _validateMobileNumberResult = SingleLiveEvent<Boolean>()
    val validateMobileNumberResult: LiveData<Boolean> = _validateMobileNumberResult

    /**
     * [_generateOtpResult] is a [MutableSharedFlow] that emits the result of the generate otp api call.
     */
    private val _generateOtpResult: MutableSharedFlow<ResponseState<SdkResponse>> = MutableSharedFlow()

    /**
     * [generateOtpResult] is a [SharedFlow] that emits the result of the generate otp api call.
     */
    val generateOtpResult: SharedFlow<ResponseState<SdkResponse>> = _generateOtpResult.asSharedFlow()

    /**
     * [generateOtp] is a function that executes the generate otp use case.
     * It takes the [context], [fortRequest] and [mobileNumber] as parameters.
     * It emits the result of the generate otp api call to [_generateOtpResult].
     * If the generate otp api call fails, it emits a [ResponseState.Failure] with an [SdkResponse] built from the error.
     * If the generate otp api call is in progress, it emits a [ResponseState.Loading].
     * If the generate otp api call returns a successful response, it emits a [ResponseState.Success] with that [SdkResponse],
     * otherwise a [ResponseState.Failure] with it.
     */
    fun generateOtp(context: Context, fortRequest: FortRequest, mobileNumber: String) {
        // The three STC fields are written over whatever createSdkRequest put in the map, so a
        // caller's values for these keys never reach the request.
        CreatorHandler.createSdkRequest(context, fortRequest).apply {
            requestMap["phone_number"] = mobileNumber
            requestMap["service_command"] = "GENERATE_OTP"
            requestMap["digital_wallet"] = "STCPAY"
            val keysToKeep = listOf(
                "service_command",
                "digital_wallet",
                "phone_number",
                "merchant_reference",
                "amount",
                "currency",
                "language",
                "sdk_token"
            )
            // Only the listed keys survive; any other field from createSdkRequest is dropped. A
            // new request field must be added to keysToKeep or it is silently removed.
            requestMap = requestMap.filter { it.key in keysToKeep }
        }.run {
            // The use case runs on the IO scheduler and results arrive on the main thread. The
            // subscription is held in disposable.
            generateOtpUseCase.execute(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    viewModelScope.launch {
                        when (result) {
                            // _generateOtpResult has no replay or buffer, so emit waits for active
                            // collectors and is lost when there are none. Collect
                            // generateOtpResult before calling generateOtp, or Loading and the
                            // result are missed.
                            Result.Loading -> _generateOtpResult.emit(ResponseState.Loading)
                            is Result.Success -> {
                                // A Success result only means a response came back. Its payload
                                // can still report a failure, which is emitted as Failure.
                                if (result.response.isSuccess()) {
                                    _generateOtpResult.emit(ResponseState.Success(result.response))
                                } else {
                                    _generateOtpResult.emit(ResponseState.Failure(result.response))
                                }
                            }

                            is Result.Failure -> {
                                // Thrown errors are turned into an SdkResponse tied to
                                // fortRequest, so collectors always get an SdkResponse, never a
                                // Throwable.
                                val sdkResponse =
                                    CreatorHandler.convertThrowableToSdkResponse(
                                        context,
                                        result.throwable,
                                        fortRequest
                                    )
                                _generateOtpResult.emit(ResponseState.Failure(sdkResponse))
                            }
                        }
                    }
                }.addTo(disposable)
        }
    }

    /**
     * [validateMobileNumber] is a function that validates the mobile number.
     * It takes the [mobileNumber] as a parameter.
     * It returns true if the mobile number is valid, otherwise false.
     */
    fun validateMobileNumber(mobileNumber: String): Boolean {
        val isValidMobile = Constants.EXTRAS.SAUDI_NUMBERS_REGEX.matches(mobileNumber)
        // postValue works from any thread. Observers get the same value that is returned for
        // synchronous callers.
        _validateMobileNumberResult.postValue(isValidMobile)
        return isValidMobile
    }

    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
