// The content the app's animated overlay shows under this name, as the composable lambda
// the compiled code passes to AnimatedVisibility; it hands on to the app's LocationPanel. The kind
// the compiled code passes picks nothing here.
package visibility

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.location2.LocationPanel

@Suppress("UNCHECKED_CAST")
fun ShowContent(@Suppress("UNUSED_PARAMETER") kind: Int, show: () -> Boolean): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    val content: @Composable AnimatedVisibilityScope.() -> Unit = { LocationPanel(show) }
    return content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
