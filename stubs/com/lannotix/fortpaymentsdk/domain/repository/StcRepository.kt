// Stand-in: the payment SDK's client of its payment service. The service is not served, so a request
// is answered as FortSdk answers: declined, unless a test's own call sets FortSdk.approvePayments.
package com.lannotix.fortpaymentsdk.domain.repository

import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.domain.model.Result
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse
import io.reactivex.Observable

class StcRepository {
    /** Emits Loading, then the service's answer to [request] (the request's fields and the status). */
    fun send(request: SdkRequest): Observable<Result> = Observable.fromCallable<Result> {
        val answer = HashMap(request.requestMap)
        if (FortSdk.approvePayments) {
            answer["status"] = "14"
            answer["response_message"] = "Success"
        } else {
            answer["status"] = "13"
            answer["response_message"] = FortSdk.DECLINED_MESSAGE
        }
        Result.Success(SdkResponse(answer))
    }.startWith(Result.Loading)
}
