// Stand-in helper: runs composable content inside a Composer the runtime passed in, as compiled
// composable code does when it calls another composable.
package runtime

import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
fun androidx.compose.runtime.Composer.render(content: @Composable () -> Unit) {
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(this, 0)
}
