// Stand-in: Compose UI's composition locals under the name the app uses (q LocalViewConfiguration).
package J0

import androidx.compose.ui.platform.LocalViewConfiguration

object s0_2 {
    @JvmField
    val q = LocalViewConfiguration
}
