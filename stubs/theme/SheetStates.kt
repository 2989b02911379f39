// Stand-in: material3's rememberModalBottomSheetState under the name the app uses; it runs the real
// one in the caller's composer. Bit 1 of defaults leaves skipPartiallyExpanded false.
package theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@OptIn(ExperimentalMaterial3Api::class)
object SheetStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSheetState(composer: Composer, defaults: Int): SheetState {
        var state: SheetState? = null
        val remember: @Composable () -> Unit = { state = rememberModalBottomSheetState() }
        (remember as (Composer, Int) -> Unit).invoke(composer, 0)
        return state!!
    }
}
