// Stand-in: Compose's LayoutDirection under the name the app uses.
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
