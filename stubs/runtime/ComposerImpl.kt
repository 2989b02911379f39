// Stand-in: Compose runtime's ComposerImpl under the name the app uses. The runtime passes the real
// Composer in, so this is that type; end(isNode) and a restart scope's block hand on to it.
package runtime

import androidx.compose.runtime.ScopeUpdateScope

typealias ComposerImpl = androidx.compose.runtime.Composer

/** end(isNode): a node ends with endNode, any other group with endReplaceGroup. */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The restart block of a scope; setting it hands the block to updateScope. Reads give null. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
