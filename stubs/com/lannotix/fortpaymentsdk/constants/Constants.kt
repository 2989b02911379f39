// Stand-in: the payment SDK's constants (the Saudi mobile numbers STC Pay takes). The SDK is not served; see FortSdk.
package com.lannotix.fortpaymentsdk.constants

object Constants {
    object EXTRAS {
        val SAUDI_NUMBERS_REGEX = Regex("^(05|5|9665|\\+9665)[0-9]{8}$")
    }
}
