package app.dialog

import android.content.Context
import android.text.Spanned
import android.view.Gravity
import android.view.View
import com.quanebex.gasable.R

/**
 * Builder-style holder for dialog options. The resource setters resolve their strings right away
 * through the given context.
 */
class DialogConfig(val context: Context) {
    var style: Int = 1
    var title: String? = null
    var message: Spanned? = null
    var subMessage: Spanned? = null
    var titleGravity = Gravity.CENTER
    var showDivider = false
    var checkboxText: String? = null
    var messageGravity = Gravity.CENTER
    var buttonGravity = Gravity.LEFT
    var neutralText: String? = null

    var iconRes: Int? = null

    var positiveText: String? = null
    var positiveListener: View.OnClickListener? = null

    var negativeText: String? = null
    var negativeListener: View.OnClickListener? = null

    var neutralListener: View.OnClickListener? = null
    var onDismiss: (() -> Unit)? = null
    var showCheckbox = false
    /**
     * Defaults are not cancelable but dismissible, with centered title and message.
     */
    var cancelable = false
    var onCancel: (() -> Unit)? = null
    var dismissible = true

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

    /**
     * Fills the negative button with the shared cancel text. A later setCancelText call replaces
     * it, because the last call wins.
     */
    fun setCancelDefault() {
        negativeText = context.getString(R.string.dialog_cancel)
    }

    fun setCancelText(resId: Int) {
        negativeText = context.getString(resId)
    }

    fun setOkDefault() {
        positiveText = context.getString(R.string.dialog_ok)
    }

    fun setOkText(resId: Int) {
        positiveText = context.getString(resId)
    }

    fun setNeutralText(resId: Int) {
        neutralText = context.getString(resId)
    }
}
