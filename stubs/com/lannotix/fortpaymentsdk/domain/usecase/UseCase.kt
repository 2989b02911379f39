// Stand-in: the payment SDK's use case (one call to its payment service). The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.usecase

interface UseCase<in P, out R> {
    fun execute(param: P): R
}
