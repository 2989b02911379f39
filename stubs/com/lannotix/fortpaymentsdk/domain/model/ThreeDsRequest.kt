// Stand-in: the payment SDK's request that completes a 3-D Secure check. The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.domain.model

data class ThreeDsRequest(val sdkToken: String, val responseToken: String)
