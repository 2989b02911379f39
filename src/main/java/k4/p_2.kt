package k4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/** The cart screen's second Unit-keyed effect (kind 2); it captures nothing and only yields. */
class p_2(private val kind: Int, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        yield()
    }
}
