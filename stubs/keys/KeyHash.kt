// Stand-in: the compiled update of a layout node's composite key hash under the name the app uses.
package keys

import androidx.compose.runtime.Composer
import graphics.KeyHashUpdater

object KeyHash {
    /** Remembers [remembered] and applies [block] with [value] to the current node. */
    @JvmStatic
    fun update(remembered: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        KeyHashUpdater.apply(remembered, composer, value, block)
}
