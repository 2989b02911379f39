// Stand-in: Compose's ComposeView under the name the app uses.
package platform

typealias ComposeView = androidx.compose.ui.platform.ComposeView
