// Stand-in: Compose UI's LayoutDirection under the name the app uses.
package d1

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
