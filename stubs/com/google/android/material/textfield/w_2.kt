// Stand-in: Material's PasswordToggleEndIconDelegate (its click handling) under the name the app
// uses: f is the password field and q() refreshes the end icon of its TextInputLayout.
package com.google.android.material.textfield

import android.widget.EditText

open class w_2(@JvmField var f: EditText?, @JvmField val layout: TextInputLayout?) {
    fun q() {
        layout?.refreshEndIconDrawableState()
    }
}
