// Stand-in: Compose UI's SemanticsPropertyReceiver under the name the app uses.
package P0

typealias w_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
