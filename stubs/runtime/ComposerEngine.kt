// Stand-in: Compose runtime's Composer under the other names the app uses (ComposerApi,
// ComposerEngine). The runtime passes the real Composer in, so both are that type; the members the
// app calls under other names are extensions that hand on to it.
package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias ComposerApi = androidx.compose.runtime.Composer

typealias ComposerEngine = androidx.compose.runtime.Composer

/** Composer.skipping */
fun androidx.compose.runtime.Composer.canSkip(): Boolean = skipping

/** Composer.currentCompositionLocalMap */
fun androidx.compose.runtime.Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of a scope; setting it hands the block to updateScope. Reads give null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) {
        if (block != null) updateScope(block as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
