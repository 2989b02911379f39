// Stand-in: Compose UI's TraversableNode.TraverseDescendantsAction under the name the app uses.
package I0

typealias x0_2 = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
