// Stand-in: Compose UI's Modifier under the name the app uses.
package ui

typealias UiModifier = androidx.compose.ui.Modifier
