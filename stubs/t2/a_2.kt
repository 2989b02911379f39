// Stand-in: Compose foundation's ColumnScopeInstance.weight under the name the app uses (E).
package t2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a_2 {
    /** awaitPointerEvent() with the default pass */
    @JvmStatic
    suspend fun m(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope): androidx.compose.ui.input.pointer.PointerEvent =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { cont ->
            awaitEvent.startCoroutineUninterceptedOrReturn(scope, cont)
        }

    private val awaitEvent: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> androidx.compose.ui.input.pointer.PointerEvent =
        { awaitPointerEvent() }

    /** Modifier.weight(weight) inside a Column */
    @JvmStatic
    fun E(scope: ColumnScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
