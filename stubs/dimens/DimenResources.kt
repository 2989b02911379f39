// Stand-in: a dimension resource in dp, read in a composition (Resources.getDimension over the
// density), under the name the app uses.
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object DimenResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toDp(composer: Composer, id: Int): Float {
        val value: @Composable () -> Float = {
            LocalContext.current.resources.getDimension(id) / LocalDensity.current.density
        }
        return (value as (Composer, Int) -> Float).invoke(composer, 0)
    }
}
