// Stand-in: kotlinx.coroutines' job-state internals under the names the app uses: the marker of a
// job still waiting for its children, an exceptional completion, and the unboxing of a completed
// state.
package coroutines

@JvmField
val COMPLETING_WAITING_CHILDREN: Any = Any()

class CompletedExceptionally(val handled: Boolean, val cause: Throwable)

fun unboxState(state: Any?): Any? = state
