// Stand-in: the compiled block that runs an action inside a pointer event scope, under the name the
// app uses.
package gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** The block runs [action] with the event scope; [context] is the caller's coroutine context. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun LaunchBlock(context: CoroutineContext, action: Function2<*, *, *>, completion: Continuation<*>?): suspend AwaitPointerEventScope.() -> Any? {
    val block = action as suspend AwaitPointerEventScope.() -> Any?
    return { block(this) }
}
