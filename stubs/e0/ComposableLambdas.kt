// Stand-in: Compose runtime's rememberComposableLambda(key, tracked, block) in its compiled form,
// run in the caller's composer, under the name the app uses.
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The composable lambda remembered under [key] in [composer], updated to [block]. */
@Suppress("UNUSED_PARAMETER")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    e_2.e(key, block, composer)
