// Stand-in: Compose UI's LayoutDirection under the name the app uses.
package c1

typealias h_2 = androidx.compose.ui.unit.LayoutDirection
