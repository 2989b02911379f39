// Stand-in: the payment SDK's callback manager, which hands the payment screen's activity result
// back to the registered callback. The SDK is not served, so no payment screen ever returns one.
package com.lannotix.fortpaymentsdk.callbacks

import android.content.Intent

interface FortCallBackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): FortCallBackManager = object : FortCallBackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
        }
    }
}
