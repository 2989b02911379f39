// Stand-in: kotlinx.coroutines' CoroutineScope(), async and Dispatchers.Default under the names the
// app uses.
package concurrent

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

object WorkDispatchers {
    val background = Dispatchers.Default
}

fun createScope(context: CoroutineContext) = CoroutineScope(context)

fun <T> CoroutineScope.startAsync(block: suspend CoroutineScope.() -> T): Deferred<T> = async(block = block)
