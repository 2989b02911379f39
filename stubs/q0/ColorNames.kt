// Stand-in: Compose graphics' Color companion values under the names the app's Kotlin code reads
// (as q0.u_2 packs them for Java): d Transparent, g White.
package q0

import androidx.compose.ui.graphics.Color

val Color.Companion.d: Color get() = Transparent

val Color.Companion.g: Color get() = White
