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

    /** [value] between [prefix] and [suffix], as a count is shown in brackets. */
    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** [first], [second] and [third] joined. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
}
