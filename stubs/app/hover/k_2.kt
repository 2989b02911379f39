// Stand-in: Compose UI's PointerEvent under the name the app uses; d is its type as the compiled
// form's int (PointerEventType: 0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll).
package app.hover

import androidx.compose.ui.input.pointer.PointerEventType

typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent

val k_2.d: Int
    get() = when (type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        PointerEventType.Enter -> 4
        PointerEventType.Exit -> 5
        PointerEventType.Scroll -> 6
        else -> 0
    }
