/*
 * Turns the URLs and load errors of a 3-D Secure web page into LiveData events for the screen.
 * When a URL contains the process path, its response_token query value is paired with sdkToken,
 * and the use case runs off the main thread. Its value, or a Result.Failure wrapping the error, is
 * posted to result. Other URLs fire showWebView, and five network error codes fire errorHappened.
 * Set sdkToken before URLs arrive.
 */
package com.lannotix.fortpaymentsdk.presentation.threeds

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_IO
import android.webkit.WebViewClient.ERROR_TIMEOUT

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ThreeDsViewModel(private val useCase: UseCase<ThreeDsRequest, Observable<Result>>) :
    ViewModel() {

    private val _errorHappened = MutableLiveData<Unit>()
    val errorHappened: LiveData<Unit>
        get() = _errorHappened

    private val _showWebView = MutableLiveData<Unit>()
    val showWebView: LiveData<Unit>
        get() = _showWebView

    private val _result = MutableLiveData<Result>()
    val result: LiveData<Result>
        get() = _result

    /**
     * A null token is sent as an empty string.
     */
    var sdkToken: String? = ""

    private val disposables = CompositeDisposable()

    @SuppressLint("CheckResult")
    private fun callCompleteSdkFlow(req: ThreeDsRequest) {
        // Work runs on the io scheduler, but results come back on the main thread, where
        // LiveData.value may be set.
        val useCaseObservable = useCase.execute(req).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Kept in the CompositeDisposable so that onCleared can stop a call still in flight.
        disposables.add(useCaseObservable
            .subscribe({ _result.value = it }, { _result.value = Result.Failure(it) }))

    }

    fun checkResponseIfExist(url: String) {
        if (url.contains(TDS_URL)) {
            val urll = Uri.parse(url)
            // A URL without the parameter still completes the flow, with an empty token.
            val responseToken = urll.getQueryParameter(RESPONSE_TOKEN).orEmpty()
            callCompleteSdkFlow(req = ThreeDsRequest(sdkToken ?: "", responseToken))
        }
    }

    fun checkUrlNotContainsThreeDs(url: String) {
        if (!url.contains(TDS_URL)) {
            _showWebView.value = Unit
        }
    }

    fun validateErrorCode(errorCode: Int) {
        // Other error codes are ignored and raise no event.
        if (errorCode == ERROR_BAD_URL ||
            errorCode == ERROR_HOST_LOOKUP ||
            errorCode == ERROR_TIMEOUT ||
            errorCode == ERROR_IO ||
            errorCode == ERROR_CONNECT
        ) {
            _errorHappened.value = Unit
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        private const val RESPONSE_TOKEN = "response_token"
        /**
         * Matched as a substring anywhere in the URL, query included.
         */
        private const val TDS_URL = "/FortAPI/sdk/process3DsMobile"
    }
}
