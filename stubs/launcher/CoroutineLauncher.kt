// Stand-in: kotlinx.coroutines' launch (BuildersKt.launch$default) under the name the app uses:
// launch$default(scope, context, start, block, mask) starts block in scope; a null context or start
// takes the default, as the mask says.
package launcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend () -> Unit,
        mask: Int
    ): Job = Aa.G_2.l(scope, context, start, { block() }, mask)
}
