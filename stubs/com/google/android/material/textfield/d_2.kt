// Stand-in: Material's ClearTextEndIconDelegate (its click handling) under the name the app uses:
// i is the edited text field and q() refreshes the end icon of its TextInputLayout.
package com.google.android.material.textfield

import android.widget.EditText

open class d_2(@JvmField var i: EditText?, @JvmField val layout: TextInputLayout?) {
    fun q() {
        layout?.refreshEndIconDrawableState()
    }
}
