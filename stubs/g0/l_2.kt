// Stand-in: Compose runtime-saveable's LocalSaveableStateRegistry under the name the app uses.
package g0

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry

object l_2 {
    @JvmField
    val a = LocalSaveableStateRegistry
}
