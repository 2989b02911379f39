// Stand-in: Compose UI's PointerEvent under the name the app uses.
@file:JvmName("PointerEventAlias")

package C0

typealias k_2 = androidx.compose.ui.input.pointer.PointerEvent
