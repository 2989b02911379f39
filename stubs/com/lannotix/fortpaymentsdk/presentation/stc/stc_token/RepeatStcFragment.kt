// Stand-in: the payment SDK's STC Pay repeat payment screen; see presentation/stc/StcFragments.kt.
package com.lannotix.fortpaymentsdk.presentation.stc.stc_token

import android.view.View
import com.lannotix.fortpaymentsdk.presentation.stc.StcScreen

class RepeatStcFragment : StcScreen() {
    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: RepeatStcFragment, view: View?) = StcScreen.close(fragment)

        @JvmStatic
        fun onSecondButtonClick(fragment: RepeatStcFragment, view: View?) = StcScreen.close(fragment)

        @JvmStatic
        fun onThirdButtonClick(fragment: RepeatStcFragment, view: View?) = StcScreen.close(fragment)
    }
}
