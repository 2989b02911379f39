// Stand-in: Compose UI's ViewConfiguration under the name the app uses.
package J0

typealias f1_2 = androidx.compose.ui.platform.ViewConfiguration
