// Stand-in: material3's SheetState (a final class) under the name the app uses (also T.t1_2): it
// hands on to the sheet state it holds; b() is hide() and isCancelled() is isVisible.
package color

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class ActionState(val sheetState: SheetState) {
    suspend fun b() = sheetState.hide()

    fun isCancelled(): Boolean = sheetState.isVisible
}
