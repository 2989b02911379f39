// Stand-in: the payment SDK's screen state of a request (loading, then the answer). The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.model

sealed class ResponseState<out T> {
    object Loading : ResponseState<Nothing>()
    data class Success<out T>(val response: T) : ResponseState<T>()
    data class Failure<out T>(val response: T) : ResponseState<T>()
}
