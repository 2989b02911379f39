package recurring

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/** The recurring orders screen's Unit-keyed effect (kind 2); it captures nothing and only yields. */
class LaunchedBlock(private val kind: Int, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
    }
}
