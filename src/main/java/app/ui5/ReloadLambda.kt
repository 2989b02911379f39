/*
 * Suspend function calling b() on its t1_2 on each run. The Continuation constructor argument is
 * ignored.
 */
package app.ui5

import T.t1_2
import kotlin.coroutines.Continuation

class ReloadLambda(
    private val reloader: t1_2,
) : suspend () -> Unit {
    constructor(reloader: t1_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(reloader)

    override suspend operator fun invoke() {
        reloader.b()
    }
}
