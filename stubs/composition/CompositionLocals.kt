// Stand-in: Compose UI's composition locals under the name the app uses.
package composition

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    /** LocalLayoutDirection; the compiled callers hand it a platform-typed (nullable) direction. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val LAYOUT_DIRECTION: ProvidableCompositionLocal<LayoutDirection?> =
        LocalLayoutDirection as ProvidableCompositionLocal<LayoutDirection?>
}
