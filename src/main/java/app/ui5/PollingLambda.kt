/*
 * Suspend function that calls b() on the given t1_2 on each run. The constructor's Continuation
 * argument is ignored.
 */
package app.ui5

import T.t1_2
import kotlin.coroutines.Continuation

class PollingLambda(
    private val poller: t1_2,
) : suspend () -> Unit {
    constructor(poller: t1_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(poller)

    override suspend operator fun invoke() {
        poller.b()
    }
}
