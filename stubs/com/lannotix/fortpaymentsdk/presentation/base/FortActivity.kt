// Stand-in: the payment SDK's base screen, which reads the merchant's request from its extras. The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.presentation.base

import androidx.appcompat.app.AppCompatActivity
import com.lannotix.fortpaymentsdk.domain.model.FortRequest

open class FortActivity : AppCompatActivity() {
    @Suppress("DEPRECATION")
    val merchantRequest: FortRequest?
        get() = intent?.getSerializableExtra("merchantReq") as FortRequest?
}
