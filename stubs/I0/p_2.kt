// Stand-in: Compose UI's DrawModifierNode under the name the app uses.
package I0

typealias p_2 = androidx.compose.ui.node.DrawModifierNode
