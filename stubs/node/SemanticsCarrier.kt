// Stand-in: Compose UI's SemanticsModifierNode under the name the app uses.
package node

interface SemanticsCarrier {
    /** Whether the node's semantics merge its descendants'. */
    fun isMergingSemantics(): Boolean
}
