// Stand-in: the payment SDK's entry point (FortSdk.getInstance().registerCallback, getDeviceId). The
// SDK and its payment service are not served, so no card is ever charged: every request is answered
// as declined, unless a test's own call sets approvePayments.
package com.lannotix.fortpaymentsdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.lannotix.fortpaymentsdk.callbacks.FortCallBackManager
import com.lannotix.fortpaymentsdk.callbacks.FortInterfaces
import com.lannotix.fortpaymentsdk.domain.model.FortRequest

class FortSdk private constructor() {

    /**
     * Answers [request] on the main thread through [callback]: declined (onFailure) unless
     * [approvePayments] is set, then paid (onSuccess) with a token for the request.
     */
    @Suppress("UNUSED_PARAMETER")
    fun registerCallback(
        activity: Activity,
        request: FortRequest,
        environment: String,
        requestCode: Int,
        callbackManager: FortCallBackManager,
        showLoading: Boolean,
        callback: FortInterfaces.OnTnxProcessed
    ) {
        val requestParams: MutableMap<Any?, Any?> = HashMap(request.requestMap)
        val response: MutableMap<Any?, Any?> = HashMap(request.requestMap)
        Handler(Looper.getMainLooper()).post {
            if (approvePayments) {
                response["status"] = "14"
                response["response_code"] = "14000"
                response["response_message"] = "Success"
                response["fort_id"] = System.currentTimeMillis().toString()
                if (response["token_name"] == null) response["token_name"] = "TOKEN" + System.currentTimeMillis()
                // A purchase answer also names the card and the authorisation, which the app passes on to its server.
                response["eci"] = "ECOMMERCE"
                response["customer_ip"] = "127.0.0.1"
                response["authorization_code"] = (response["fort_id"] as String).takeLast(6)
                if (response["payment_option"] == null) response["payment_option"] = "VISA"
                if (response["card_number"] == null) response["card_number"] = "400555******0001"
                callback.onSuccess(requestParams, response)
            } else {
                response["status"] = "13"
                response["response_code"] = "13666"
                response["response_message"] = DECLINED_MESSAGE
                callback.onFailure(requestParams, response)
            }
        }
    }

    companion object {
        const val DECLINED_MESSAGE = "Transaction declined"

        /** Set only by a test's own call; every payment is declined otherwise. */
        @JvmStatic
        var approvePayments: Boolean = false

        private val instance = FortSdk()

        @JvmStatic
        fun getInstance(): FortSdk = instance

        /** The id the payment service knows this device by. */
        @JvmStatic
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
