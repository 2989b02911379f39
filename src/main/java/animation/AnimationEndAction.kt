package animation

import app.dialog.PromoCodeDialog

/**
 * Runs once the activity's transition has ended; [kind] 19: a code was applied in the promo code
 * dialog [target], whose onCodeApplied gets the code [argument] and the code type before it closes.
 */
class AnimationEndAction(private val kind: Int, private val target: Any?, private val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> {
                val dialog = target as PromoCodeDialog
                dialog.onCodeApplied?.invoke(argument, dialog.codeType)
                dialog.dismiss()
            }
        }
    }
}
