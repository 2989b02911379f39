// Stand-in: the session-recording SDK's fragment observer under the name the app uses; it records nothing.
package com.cyvazo.sdk.common.utils

import androidx.fragment.app.J_2

object FragmentTransactionObserver {
    @JvmStatic
    fun a(callback: Function2<*, *, *>, fragment: J_2) {
    }
}
