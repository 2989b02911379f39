/*
 * Shows a reward in a dialog whose view is a ComposeView hosting RewardDialogContent for this
 * dialog, and runs an optional callback when the dialog is dismissed.
 */
package app.reward.ui

import androidx.compose.ui.platform.ComposeView as r0_2
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ActivityProvider as ProviderDialog
import callbacks.CheckUpdateType
import com.quanebex.core.model.menu.Reward

open class RewardDialog : ProviderDialog() {
    /**
     * Invoked only after super.onDismiss has run; when it is null, dismissal runs no extra code.
     */
    var dismissCallback: CheckUpdateType? = null
    var reward: Reward? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = r0_2(context)
        val content = RewardDialogContent(this, 1)
        composeView.setContent { content() }
        return composeView
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = this.dismissCallback
        if (callback != null) {
            callback.invoke()
        }
    }
}
