// Stand-in: Compose UI's PointerEventPass under the name the app uses.
package pointer

typealias HoverStep = androidx.compose.ui.input.pointer.PointerEventPass
