// Stand-in: Compose runtime's ComposerImpl under the name the app uses. The runtime passes the real
// Composer in, so this is that type; the members the app calls under other names hand on to it.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ComposeContextImpl = Composer

/** endGroup(isNode): a node ends with endNode, any other group with endReplaceGroup. */
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Composer.skipping */
fun Composer.isSkipping(): Boolean = skipping

/** Composer.defaultsInvalid */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** Composer.currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.changed(Boolean) */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Composer.changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)
