// Stand-in: Compose UI's Alignment.Vertical under the name the app uses.
package j0

typealias i = androidx.compose.ui.Alignment.Vertical
