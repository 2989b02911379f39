package app.ui5

import T.t1_2

class PollingLambda(
    private val poller: t1_2,
) {
    /**
     * Suspends until poller.b() returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        poller.b()
    }
}
