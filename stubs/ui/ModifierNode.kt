// Stand-in: Compose UI's Modifier.Node (internal parts: its kind set, its children's kind set and the
// next node of the chain) under the name the app uses.
package ui

open class ModifierNode {
    @JvmField var kinds: Int = 0
    @JvmField var childKinds: Int = 0
    @JvmField var child: ModifierNode? = null

    /** The node itself. */
    val node: ModifierNode get() = this

    /** The kind set, under its other name. */
    var kindSet: Int
        get() = kinds
        set(value) { kinds = value }

    /** The children's kind set, under its other name. */
    var aggregateChildKindSet: Int
        get() = childKinds
        set(value) { childKinds = value }
}
