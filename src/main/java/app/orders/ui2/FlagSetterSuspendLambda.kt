/*
 * Suspending invoke sets the shared AppFlags.enabled flag to true, ignoring its scope.
 */
package app.orders.ui2

import app.reminder.AppFlags
import kotlinx.coroutines.CoroutineScope

class FlagSetterSuspendLambda {
    suspend fun invoke(scope: CoroutineScope) {
        AppFlags.enabled = true
    }
}
