// Stand-in: Compose UI's Modifier.Node.isAttached under the compiled form's name n.
package app.hover

val j0.q_2.n: Boolean
    get() = isAttached
