// Stand-in: Compose UI's PointerInputScope under the name the app uses.
package C0

typealias M_2 = androidx.compose.ui.input.pointer.PointerInputScope
