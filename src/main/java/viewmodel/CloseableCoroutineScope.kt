package viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job.Key as JobKey
import kotlin.coroutines.CoroutineContext

/**
 * Exposes a coroutine scope as AutoCloseable so it can be closed along with other resources.
 */
internal class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) :
    AutoCloseable, CoroutineScope {
    override fun close() {
        // Cancels the job of this scope, if the context has one
        coroutineContext[JobKey]?.cancel(null)
    }
}
