// Stand-in: Compose UI's DelegatableNode under the name the app uses.
package I0

typealias m_2 = androidx.compose.ui.node.DelegatableNode
