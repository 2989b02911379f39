// Stand-in: Compose UI's Alignment under the name the app uses.
package j0

typealias j_2 = androidx.compose.ui.Alignment
