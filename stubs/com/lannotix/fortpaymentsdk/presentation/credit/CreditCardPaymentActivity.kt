// Stand-in: the payment SDK's card entry screen (h: the click handler of its close button) under the
// name the app uses. The SDK is not served, so the screen has no card form; closing it is all it does.
package com.lannotix.fortpaymentsdk.presentation.credit

import android.app.Activity
import android.view.View

open class CreditCardPaymentActivity : Activity() {
    companion object {
        @JvmStatic
        fun h(activity: CreditCardPaymentActivity, @Suppress("UNUSED_PARAMETER") view: View?) {
            activity.finish()
        }
    }
}
