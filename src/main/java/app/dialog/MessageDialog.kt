/*
 * Turns a DialogConfig into either a bottom sheet (type 1) or a centered alert dialog (type 0)
 * that share DialogBottomBinding content, and offers guarded show and dismiss. Init inflates the
 * layout for the type, calls bindContent to fill the header, message, subtitle, icon and buttons
 * from the copied config fields, then wraps the view and stores the result in dialog. The button
 * and close handlers set in bindContent reach dialog only when clicked, after init has assigned
 * it. Every dismissal of either wrapper calls the config's onDismiss.
 */
package app.dialog

import android.app.Dialog
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.analytics.SharedUtils
import app.payment.ui.DialogBottomBinding
import app.ui.binding.SectionHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.uiutil.TextCompat
import com.quanebex.gasable.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.divider.MaterialDivider

class MessageDialog(config: DialogConfig) {

    /**
     * Declared before init, so these are already set when init calls bindContent; a null text or
     * icon hides its view.
     */
    val title = config.title
    val message = config.message
    val htmlMessage = config.htmlMessage
    val htmlSubtitle = config.htmlSubtitle
    val messageGravity = config.messageGravity
    val hyphenate = config.hyphenate
    val subtitle = config.subtitle
    val subtitleGravity = config.subtitleGravity
    val subtitleLayoutDirection = config.subtitleLayoutDirection
    val iconRes = config.iconRes
    val positiveText = config.positiveText
    val positiveListener = config.positiveListener
    val negativeText = config.negativeText
    val negativeListener = config.negativeListener
    val neutralListener = config.neutralListener
    val onDismiss = config.onDismiss
    val onAction = config.onAction
    val showCloseButton = config.showCloseButton

    /**
     * Stays null when config.type is neither 0 nor 1; show and dismiss then do nothing.
     */
    var dialog: Dialog? = null

    init {
        val context = config.context
        val type = config.type
        val draggable = config.draggable
        val isCancelable = config.cancelable

        if (type == 1) {
            // Bottom sheet presentation
            val sheetBinding = DialogBottomBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.dialog_gasable_bottom, null, false)
            )

            bindContent(sheetBinding)

            val sheetDialog = BottomSheetDialog(context).apply {
                setContentView(sheetBinding.root as LinearLayout)
                behavior.isDraggable = draggable
                setCanceledOnTouchOutside(isCancelable)
                // Opens fully expanded instead of at peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Fires onDismiss for every way the sheet closes, including the dismiss calls made
                // by the button handlers.
                setOnDismissListener { this@MessageDialog.onDismiss?.invoke() }
            }

            dialog = sheetDialog
        } else if (type == 0) {
            val inflater = LayoutInflater.from(context)
            val alertView = inflater.inflate(R.layout.dialog_gasable_alert, null, false)

            // Unchecked cast of the layout root; content is bound from the nested
            // dialog_common_bottom view so both presentations share DialogBottomBinding.
            val alignedDialogRoot = alertView as FrameLayout
            val commonBottomRoot =
                SharedUtils.findViewById<View>(alertView, R.id.dialog_common_bottom)
            if (commonBottomRoot == null) {
                val resourceName = alertView.resources.getResourceName(R.id.dialog_common_bottom)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }

            val alertBinding = DialogBottomBinding.bind(commonBottomRoot)

            bindContent(alertBinding)

            val alertDialog = Dialog(context).apply {
                setCancelable(isCancelable)
                // Window features must be requested before setContentView adds content.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(alignedDialogRoot)
                // Full width, height wrapping the content, on a transparent, centered window.
                window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window?.setBackgroundDrawableResource(R.color.transparent)
                window?.setGravity(Gravity.CENTER)
                setOnDismissListener { this@MessageDialog.onDismiss?.invoke() }
            }

            dialog = alertDialog
        }
    }

    fun bindContent(binding: DialogBottomBinding) {
        // Header
        val headerDivider = binding.divider as MaterialDivider
        val headerBinding = binding.header as SectionHeaderBinding
        // A null title hides both the title and the divider under the header.
        title?.let {
            headerBinding.setText(it)
            headerDivider.visibility = View.VISIBLE
        } ?: run {
            headerBinding.title.visibility = View.GONE
            headerDivider.visibility = View.GONE
        }

        // Message
        val scrollView = binding.messageContainer as LinearLayout
        val messageView = binding.message as TextView

        val subtitleText = subtitle

        // A plain message takes precedence over htmlMessage. The container is hidden only when
        // message, htmlMessage, subtitle and htmlSubtitle are all null; with only a subtitle, the
        // message view is gone but the container stays.
        if (message != null) {
            messageView.text = message
        } else if (htmlMessage != null) {
            messageView.text = htmlMessage
        } else {
            messageView.visibility = View.GONE

            if (subtitleText == null && htmlSubtitle == null) {
                scrollView.visibility = View.GONE
            }
        }

        // Gravity and locale direction are set even when the view is hidden.
        messageView.gravity = messageGravity
        messageView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        // makeSelectable is only called on API 29 (Q) or later; older devices skip it.
        if (hyphenate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                TextCompat.makeSelectable(messageView)
            }
        }

        val subtitleView = binding.subtitle as TextView

        // Gravity, hyphenation and layout direction are applied only to a plain subtitle;
        // htmlSubtitle keeps the layout's defaults.
        if (subtitleText != null) {
            subtitleView.text = subtitleText
            subtitleView.gravity = subtitleGravity
            if (hyphenate) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    TextCompat.makeSelectable(subtitleView)
                }
            }
            subtitleView.layoutDirection = subtitleLayoutDirection
        } else if (htmlSubtitle != null) {
            subtitleView.text = htmlSubtitle
        } else {
            subtitleView.visibility = View.GONE
            // Repeats the container check from the message branch, so either branch can hide it.
            if ((message == null && htmlMessage == null)) {
                scrollView.visibility = View.GONE
            }
        }

        // Icon
        val iconView = binding.icon as ImageView
        iconRes?.let {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(it)
        } ?: run {
            iconView.visibility = View.GONE
        }

        // Close button
        if (showCloseButton) {
            headerBinding.btnClose.visibility = View.VISIBLE
            // Reads the dialog field at click time, after init has assigned it.
            headerBinding.btnClose.setOnClickListener { dialog?.dismiss() }
        } else {
            headerBinding.btnClose.visibility = View.GONE
        }

        (binding.extraView as View).visibility = View.GONE

        // Positive button
        val positiveButton = binding.positiveButton as MaterialButton
        positiveText?.let {
            positiveButton.text = it
            positiveButton.visibility = View.VISIBLE
            // Dismisses before calling the listener, which receives null instead of a
            // DialogInterface.
            positiveButton.setOnClickListener {
                dialog?.dismiss()
                positiveListener?.onClick(null)
            }
        } ?: run {
            positiveButton.visibility = View.GONE
        }

        // Negative button
        val negativeButton = binding.negativeButton as MaterialButton

        negativeText?.let {
            negativeButton.text = it
            negativeButton.visibility = View.VISIBLE

            negativeButton.setOnClickListener {
                dialog?.dismiss()
                negativeListener?.onClick(null)
            }
        } ?: run {
            negativeButton.visibility = View.GONE
        }
    }

    fun show() {
        try {
            // isShowing == false is false when dialog is null, so nothing runs; any exception from
            // show is printed, not rethrown.
            if (dialog?.isShowing == false) dialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        try {
            // Dismisses only a showing dialog; exceptions are printed as in show.
            if ((dialog?.isShowing == true)) {
                dialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
