// Stand-in: Material's MaterialDatePicker header toggle (its click handling) under the name the app
// uses: o() switches the picker between the calendar and the text input.
package com.google.android.material.datepicker

open class m_2<S>(@JvmField val onToggle: (() -> Unit)?) {
    fun o() {
        onToggle?.invoke()
    }
}
