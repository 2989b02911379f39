// Stand-in: Compose runtime's ComposerImpl under the name the app uses. The runtime passes the real
// Composer in, so this is that type; the members the app calls under other names are extensions
// that hand on to it.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias UiComposerImpl = Composer

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** defaultsInvalid */
fun Composer.areDefaultsInvalid(): Boolean = defaultsInvalid

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocals(): CompositionLocalMap = currentCompositionLocalMap

/** end(isNode): a node ends with endNode, any other group with endReplaceGroup. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** changed(Boolean) */
fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

/** changed(Long) */
fun Composer.changedLong(value: Long): Boolean = changed(value)

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The restart block of a scope; setting it hands the block to updateScope. Reads give null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Function2<*, *, *>?
    get() = null
    set(block) {
        if (block != null) updateScope(block as (Composer, Int) -> Unit)
    }
