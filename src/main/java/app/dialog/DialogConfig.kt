/*
 * Mutable set of options for a message-style dialog, filled in by callers and read by whatever
 * builds the dialog. Setters that take a resource id resolve the string through the held context
 * when called. Many properties are aliases that read and write another field, so both names change
 * one value. hideTitle and hideNegativeButton work by setting their text to null.
 */
package app.dialog

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import com.quanebex.gasable.R

class DialogConfig(val context: Context) {
    /**
     * Defaults to 1; type is another name for this value.
     */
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
    var cancelable = false
    var onCancel: (() -> Unit)? = null
    var dismissible = true

    var type: Int
        get() = style
        set(value) { style = value }
    var htmlMessage: Spanned? = null
    /**
     * Same storage as subMessage.
     */
    var htmlSubtitle: Spanned?
        get() = subMessage
        set(value) { subMessage = value }
    /**
     * Reads and writes checkboxText, not a field of its own, so setting subtitle also sets the
     * checkbox label.
     */
    var subtitle: String?
        get() = checkboxText
        set(value) { checkboxText = value }
    var subtitleGravity = Gravity.CENTER
    var subtitleLayoutDirection = View.LAYOUT_DIRECTION_LOCALE
    var hyphenate = false
    var onAction: (() -> Unit)? = null
    var showCloseButton = true
    var showCloseIcon: Boolean
        get() = showCloseButton
        set(value) { showCloseButton = value }
    /**
     * Read-only mirror of dismissible; it cannot be set under this name.
     */
    val draggable: Boolean
        get() = dismissible
    /**
     * onOkBtnClickListener, onPositive and onPositiveClick all share positiveListener, so
     * whichever is set last wins.
     */
    var onOkBtnClickListener: View.OnClickListener?
        get() = positiveListener
        set(value) { positiveListener = value }
    /**
     * Maps to htmlMessage, not to message.
     */
    var header: Spanned?
        get() = htmlMessage
        set(value) { htmlMessage = value }
    var onPositive: View.OnClickListener?
        get() = positiveListener
        set(value) { positiveListener = value }
    var onNegative: View.OnClickListener?
        get() = negativeListener
        set(value) { negativeListener = value }
    /** The buttons always dismiss the dialog before their listener runs (MessageDialog). */
    var dismissOnAction = true
    /** The icon shows when iconRes is set; turning it off clears iconRes. */
    var showIcon: Boolean
        get() = iconRes != null
        set(value) { if (!value) iconRes = null }

    /**
     * setPositiveText and setPositiveButton both forward to setOkText, and the negative pair
     * forwards to setCancelText.
     */
    fun setPositiveText(resId: Int) = setOkText(resId)

    fun setNegativeText(resId: Int) = setCancelText(resId)

    /**
     * setText and setMessage are the same: the plain string is wrapped as an unstyled
     * SpannedString.
     */
    fun setText(resId: Int) {
        message = SpannedString(context.getString(resId))
    }

    fun setOkButton() = setOkDefault()

    fun setMessage(resId: Int) {
        message = SpannedString(context.getString(resId))
    }

    fun setPositiveButton(resId: Int) = setOkText(resId)

    fun setNegativeButton(resId: Int) = setCancelText(resId)

    var onPositiveClick: View.OnClickListener?
        get() = positiveListener
        set(value) { positiveListener = value }

    fun hideTitle() {
        title = null
    }

    /**
     * Clears only the text; negativeListener stays as it was.
     */
    fun hideNegativeButton() {
        negativeText = null
    }

    fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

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
