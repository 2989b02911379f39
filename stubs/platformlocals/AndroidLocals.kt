// Stand-in: Compose UI's AndroidCompositionLocals (b = LocalContext) under the name the app uses.
package platformlocals

import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    @JvmField
    val b = LocalContext
}
