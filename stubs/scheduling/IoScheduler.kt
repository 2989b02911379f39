// Stand-in: kotlinx.coroutines' Dispatchers.IO under the name the app uses.
package scheduling

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    @JvmField
    val instance: CoroutineContext = Dispatchers.IO
}
