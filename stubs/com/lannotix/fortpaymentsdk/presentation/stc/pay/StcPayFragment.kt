// Stand-in: the payment SDK's STC Pay OTP entry screen; see presentation/stc/StcFragments.kt.
package com.lannotix.fortpaymentsdk.presentation.stc.pay

import android.view.View
import com.lannotix.fortpaymentsdk.presentation.stc.StcScreen

class StcPayFragment : StcScreen() {
    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: StcPayFragment, view: View?) = StcScreen.close(fragment)

        @JvmStatic
        fun onSecondButtonClick(fragment: StcPayFragment, view: View?) = StcScreen.close(fragment)
    }
}
