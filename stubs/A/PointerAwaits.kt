// Stand-in: Compose foundation's awaitFirstDown and Compose UI's awaitPointerEvent under the name the
// app uses (b); both hand on to the served functions.
package A

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

suspend fun AwaitPointerEventScope.b(requireUnconsumed: Boolean, pass: PointerEventPass): PointerInputChange =
    awaitFirstDown(requireUnconsumed, pass)

suspend fun AwaitPointerEventScope.b(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
