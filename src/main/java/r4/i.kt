package r4

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Tab effect of the orders screen: the tab asked for on opening applies once, later openings start at the first. */
class i(
    private val defaultPage: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        defaultPage.intValue = 0
    }
}
