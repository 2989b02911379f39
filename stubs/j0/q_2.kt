// Stand-in: Compose UI's Modifier.Node under the name the app uses.
package j0

typealias q_2 = androidx.compose.ui.Modifier.Node
