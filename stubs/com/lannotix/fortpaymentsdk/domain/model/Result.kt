// Stand-in: the payment SDK's outcome of a call to its payment service. The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.model

sealed class Result {
    object Loading : Result()
    data class Success(val response: SdkResponse) : Result()
    data class Failure(val throwable: Throwable) : Result()
}
