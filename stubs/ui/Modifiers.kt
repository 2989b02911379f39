// Stand-in: Compose UI's Composer.materialize(Modifier) under the name the app uses.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.zIndex(zIndex): the layer the element is drawn in among its siblings. */
    @JvmStatic
    fun withLayer(modifier: Modifier, zIndex: Float): Modifier = ModifierOps.zIndex(modifier, zIndex)
}
