// Stand-in: Compose UI's composition locals under the name the app uses (q LocalViewConfiguration; s
// LocalPointerIconService, internal in Compose: a local of its own, which nothing here provides).
package J0

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalViewConfiguration

object s0_2 {
    @JvmField
    val q = LocalViewConfiguration

    @JvmField
    val s = staticCompositionLocalOf<Any?> { null }
}
