// Stand-in: the payment SDK's STC Pay screens (OTP request, repeat payment with a saved token, OTP
// entry), the destinations of stc_navigation. The SDK is not served, so they show no form: each
// button closes the payment screen.
package com.lannotix.fortpaymentsdk.presentation.stc

import androidx.fragment.app.Fragment

open class StcScreen : Fragment() {
    companion object {
        fun close(fragment: Fragment) {
            fragment.activity?.finish()
        }
    }
}

class StcGenerateOtpFragment : StcScreen()
