package app.ui3

import app.dialog.DialogConfig
import app.dialog.MessageDialog

/**
 * Builds a [MessageDialog] from a [DialogConfig] and shows it.
 */
object DialogHelper {
    @JvmStatic
    fun show(config: DialogConfig): MessageDialog {
        val dialog = MessageDialog(config)
        dialog.show()
        return dialog
    }
}
