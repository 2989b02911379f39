// Stand-in: Compose foundation's awaitEachGesture under the name the app uses; it hands on to it.
package A0

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.g(block: suspend AwaitPointerEventScope.() -> Unit) = awaitEachGesture(block)
