/*
 * Reacts only to the end of an animation and routes it by kind to the target view; start, cancel
 * and repeat do nothing.
 */
package app.ui.dialog

import app.dialogs.ActivityCallback

/** Animator listener; kind 0 notifies a CookieBarView, other kinds dismiss an ActivityCallback dialog. */
class DialogAnimatorListener(
    val target: android.view.KeyEvent.Callback,
    val kind:   Int,
) : android.animation.Animator.AnimatorListener {

    override fun onAnimationStart(p0: android.animation.Animator) {
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (kind) {
            // Kind 0 requires the target to be a CookieBarView; any other target fails the cast.
            0 -> (target as CookieBarView).onAnimationFinished(null)
            else -> {
                val dialog = target as ActivityCallback
                dialog.dismiss()
                // The callback runs after dismiss and is cleared afterwards, so a second end event
                // dismisses again but does not call it twice.
                val fn = dialog.onDismissed as kotlin.jvm.functions.Function0<kotlin.Unit>?
                if (fn != null) { fn.invoke() }
                dialog.onDismissed = null
            }
        }
    }

    override fun onAnimationCancel(p0: android.animation.Animator) {
    }

    override fun onAnimationRepeat(p0: android.animation.Animator) {
    }

    private fun onDismissStart(p0: android.animation.Animator) {}
    private fun onDismissEnd(p0: android.animation.Animator)   {}
    private fun onDismissCancel(p0: android.animation.Animator) {}
}
