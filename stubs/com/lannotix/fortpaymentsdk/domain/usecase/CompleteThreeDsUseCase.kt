// Stand-in: the payment SDK's completion of a 3-D Secure check. The SDK's payment service is not
// served, so the check is answered as FortSdk answers: declined unless a test sets approvePayments.
package com.lannotix.fortpaymentsdk.domain.usecase

import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.ThreeDsRequest
import com.lannotix.fortpaymentsdk.domain.repository.StcRepository
import io.reactivex.Observable

class CompleteThreeDsUseCase(private val repository: StcRepository) : UseCase<ThreeDsRequest, Observable<Result>> {
    override fun execute(param: ThreeDsRequest): Observable<Result> =
        repository.send(SdkRequest(mapOf("sdk_token" to param.sdkToken, "response_token" to param.responseToken)))
}
