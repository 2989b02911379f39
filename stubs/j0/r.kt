// Stand-in: Compose UI's Modifier under the name the app uses.
package j0

typealias r = androidx.compose.ui.Modifier
