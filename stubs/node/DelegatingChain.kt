// Stand-in: Compose UI's DelegatingNode (its first delegate) under the name the app uses.
package node

open class DelegatingChain : ui.ModifierNode() {
    @JvmField var delegate: ui.ModifierNode? = null
}
