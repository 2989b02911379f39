// Stand-in: small Compose helpers under the name the app uses: sp packs a size in sp as a TextUnit,
// modalSheet shows material3's ModalBottomSheet in the caller's composer.
package kit

import runtime.invokeWithScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object UiKit {
    /** [value].sp, packed: the sp unit type in bits 32..39, the value's float bits below. */
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xffffffffL)

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor, content). A dismiss
     * request (a swipe down or a tap outside) runs onCancel, then onDismiss.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun modalSheet(
        modifier: Modifier?,
        dismissible: Boolean,
        fullScreen: Boolean,
        sheetState: SheetState,
        containerColor: Any?,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val sheet: @Composable () -> Unit = {
            ModalBottomSheet(
                onDismissRequest = {
                    onCancel()
                    onDismiss()
                },
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                sheetState = sheetState,
                containerColor = when (containerColor) {
                    is Color -> containerColor
                    is Long -> Color(containerColor.toULong())
                    else -> BottomSheetDefaults.ContainerColor
                },
                content = { invokeWithScope(content, this) }
            )
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
