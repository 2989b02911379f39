package app.dialogs

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.ui.dialog.DialogAnimatorListener
import com.google.android.material.button.MaterialButton

/**
 * A screen's progress dialog. Kind 0 is the loading dialog, shown while a call runs (the screen
 * beneath still takes touches) and optionally bound to the button that started it; kind 1 is the
 * modal transition dialog, shown for one short animation, after which it closes and runs the
 * function given to [runOnEnd].
 */
class ActivityCallback(val activity: Activity, val kind: Int) : Dialog(activity) {

    /** Runs once the transition ends (a () -> Unit); cleared after it ran. */
    var onDismissed: Any? = null

    private var boundButton: MaterialButton? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        val content = FrameLayout(activity)
        content.addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        setContentView(content)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The loading dialog only shows that something runs (a button waiting on it is disabled
        // itself): touches and keys go on to the screen beneath it.
        if (kind == 0) window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    /** Shows the dialog while [button] is disabled; the button is enabled again on dismiss. */
    fun bindTo(button: MaterialButton?) {
        boundButton = button
        button?.isEnabled = false
        show()
    }

    /** Shows the transition and runs [onEnd] when its animation has finished. */
    fun runOnEnd(onEnd: () -> Unit) {
        onDismissed = onEnd
        if (activity.isFinishing) return
        show()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = TRANSITION_MILLIS
        animator.addUpdateListener { window?.decorView?.alpha = it.animatedValue as Float }
        animator.addListener(DialogAnimatorListener(this, kind))
        animator.start()
    }

    /** The awaited result arrived: the dialog closes and the pending function runs. */
    @Suppress("UNCHECKED_CAST")
    fun onResult(result: Any?) {
        dismiss()
        val fn = onDismissed as (() -> Unit)?
        onDismissed = null
        fn?.invoke()
    }

    override fun show() {
        if (!activity.isFinishing && !isShowing) super.show()
    }

    override fun dismiss() {
        boundButton?.isEnabled = true
        boundButton = null
        if (isShowing) super.dismiss()
    }

    companion object {
        const val TRANSITION_MILLIS = 300L
    }
}
