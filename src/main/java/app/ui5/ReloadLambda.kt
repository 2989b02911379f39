package app.ui5

import T.t1_2

class ReloadLambda(
    private val reloader: t1_2,
) {
    /**
     * Suspends until reloader.b() returns, and its exceptions reach the caller.
     */
    suspend operator fun invoke() {
        reloader.b()
    }
}
