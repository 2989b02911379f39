// Stand-in: the payment SDK's STC Pay calls (generate an OTP, read the customer's accounts, purchase),
// each one call through StcRepository. The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.usecase.stc

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import com.lannotix.fortpaymentsdk.domain.usecase.UseCase
import io.reactivex.Observable

class GenerateOtpUseCase(private val repository: StcRepository) : UseCase<SdkRequest, Observable<Result>> {
    override fun execute(sdkRequest: SdkRequest): Observable<Result> = repository.send(sdkRequest)
}

class GetCustomerAccountUseCase(private val repository: StcRepository) : UseCase<SdkRequest, Observable<Result>> {
    override fun execute(sdkRequest: SdkRequest): Observable<Result> = repository.send(sdkRequest)
}

class StcPurchaseUseCase(private val repository: StcRepository) : UseCase<SdkRequest, Observable<Result>> {
    override fun execute(sdkRequest: SdkRequest): Observable<Result> = repository.send(sdkRequest)
}
