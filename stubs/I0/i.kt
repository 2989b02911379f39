// Stand-in: the type of Compose UI's node setters (ComposeUiNode.SetModifier …) under the name the
// app uses.
package I0

typealias i = Function2<*, *, *>
