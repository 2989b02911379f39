// Stand-in: a merged class of helpers under the name the app uses: showing a dialog (the app's
// DialogHelper) and the compiled switch from one replace group to the next (Compose runtime).
package support

import androidx.compose.runtime.Composer
import app.dialog.DialogConfig
import app.ui3.DialogHelper
import runtime.endGroup

object Helpers {
    @JvmStatic
    fun show(config: DialogConfig) = DialogHelper.show(config)

    /** Ends the current group, starts replace group [key] and returns its next remembered slot. */
    @JvmStatic
    fun switchGroup(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
