// Stand-in: Compose UI's Modifier under the name the app uses.
package uicore

typealias Modifier = androidx.compose.ui.Modifier
