/*
 * Draws a single info icon with 8 dp padding and no content description, which marks it as
 * decorative.
 */
package c4

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Content of AppUtils.HelpText's surface: an info icon. [a] is the one instance. */
class c_2 private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.padding(8.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The constructor is private, so a is the only instance, and the content holds no state.
     */
    companion object {
        @JvmField
        val a = c_2()
    }
}
