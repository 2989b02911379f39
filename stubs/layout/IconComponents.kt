// Stand-in: Compose foundation's Spacer, the empty slot of an icon's size, under the name the app uses.
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.render

object IconComponents {
    @JvmStatic
    fun placeholder(composer: Composer, modifier: Modifier) = composer.render { Spacer(modifier) }
}
