// Stand-in: a lookahead scope's access to its layout node, under the name the app uses.
package node

interface NodeScope {
    fun layoutNode(): TreeNode
}
