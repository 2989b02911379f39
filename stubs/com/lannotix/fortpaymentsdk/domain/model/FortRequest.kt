// Stand-in: the payment SDK's request (its parameter map). The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.model

import java.io.Serializable

class FortRequest : Serializable {
    var requestMap: Map<String, Any?> = HashMap()
    var isShowResponsePage: Boolean = false
}
