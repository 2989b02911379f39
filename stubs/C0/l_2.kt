// Stand-in: Compose UI's PointerEventPass under the name the app uses.
package C0

typealias l_2 = androidx.compose.ui.input.pointer.PointerEventPass
