// Stand-in: the pinedittextfield library's SquarePinField (not served): a plain text field for a
// numeric code that tells its listener once all fields are filled.
package com.poovam.pinedittextfield

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SquarePinField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String)
    }

    var numberOfFields = 4

    private var onTextCompleteListener: OnTextCompleteListener? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == numberOfFields) onTextCompleteListener?.onTextComplete(s.toString())
            }
        })
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }
}
