// Stand-in: the payment SDK's builder of its service requests and answers. The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.handlers

import android.content.Context
import com.lannotix.fortpaymentsdk.FortSdk
import com.lannotix.fortpaymentsdk.domain.model.FortRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkRequest
import com.lannotix.fortpaymentsdk.domain.model.SdkResponse

object CreatorHandler {
    /** The merchant's request with the device's id, as the payment service takes it. */
    fun createSdkRequest(context: Context, fortRequest: FortRequest): SdkRequest =
        SdkRequest(fortRequest.requestMap + ("device_id" to FortSdk.getDeviceId(context)))

    /** A failed call as a declined answer to the merchant's request, with the error's message. */
    fun convertThrowableToSdkResponse(context: Context, throwable: Throwable, fortRequest: FortRequest): SdkResponse =
        SdkResponse(createSdkRequest(context, fortRequest).requestMap.toMutableMap().apply {
            put("status", "00")
            put("response_message", throwable.message.orEmpty())
        })
}
