/*
 * Handles a marker click by launching the action in the given scope and returning at once. The
 * marker itself is never read.
 */
package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import maps.wrapper.MarkerWrapper

class ClickHandler(
    private val scope: CoroutineScope,
    private val onAction: () -> Unit,
    private val kind: Int,
) {
    operator fun invoke(marker: MarkerWrapper): Any =
        when (kind) {
            0 -> {
                scope.launch {
                    RunCallbackLambda(onAction).invoke()
                }
                false
            }

            1 -> {
                scope.launch { CallbackLambda(onAction).invoke() }
                false
            }

            else -> {
                scope.launch { InvokeCallbackLambda(onAction).invoke() }
                Unit
            }
        }
}
