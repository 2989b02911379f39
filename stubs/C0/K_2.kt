// Stand-in: Compose UI's AwaitPointerEventScope under the name the app uses.
package C0

typealias K_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
