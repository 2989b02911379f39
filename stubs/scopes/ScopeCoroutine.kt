// Stand-in: kotlinx.coroutines' ScopeCoroutine (internal to the library) under the name the app
// uses: a coroutine whose completion state is set once from the value its block returned.
package scopes

open class ScopeCoroutine {
    var state: Any? = null
        private set

    /** Completes with [proposedUpdate] and returns the state it completed with. */
    open fun makeCompletingOnce(proposedUpdate: Any?): Any? {
        state = proposedUpdate
        return proposedUpdate
    }
}
