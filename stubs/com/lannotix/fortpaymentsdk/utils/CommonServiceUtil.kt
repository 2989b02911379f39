// Stand-in: the payment SDK's common helpers (a: hide the soft keyboard of a view) under the name the
// app uses.
package com.lannotix.fortpaymentsdk.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CommonServiceUtil {
    @JvmStatic
    fun a(context: Context, view: View?) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
