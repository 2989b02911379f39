// Stand-in: the payment SDK's transaction callbacks (FortInterfaces.OnTnxProcessed). The SDK is not
// served; see FortSdk.
package com.lannotix.fortpaymentsdk.callbacks

interface FortInterfaces {
    interface OnTnxProcessed {
        fun onCancel(requestParamsMap: MutableMap<Any?, Any?>, responseParamsMap: MutableMap<Any?, Any?>)
        fun onSuccess(requestParamsMap: MutableMap<Any?, Any?>, fortResponseMap: MutableMap<Any?, Any?>)
        fun onFailure(requestParamsMap: MutableMap<Any?, Any?>, responseParamsMap: MutableMap<Any?, Any?>)
    }
}
