// Stand-in: Material's DropdownMenuEndIconDelegate (its click handling) under the name the app
// uses: u() shows the drop-down of the text field, or hides it when it is showing.
package com.google.android.material.textfield

import android.widget.AutoCompleteTextView

open class j_2(@JvmField val view: AutoCompleteTextView?) {
    fun u() {
        val field = view ?: return
        if (field.isPopupShowing) field.dismissDropDown() else field.showDropDown()
    }
}
