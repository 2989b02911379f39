// Stand-in: Compose UI's Modifier companion under the name the app uses (a is the empty Modifier).
package j0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}
