// Stand-in: Compose UI text's FontWeight companion values under the names the app's Kotlin code
// reads (as W0.z_2 holds them for Java): i Bold.
package W0

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.i: FontWeight get() = Bold
