// Stand-in: the type of Compose UI's node constructor (ComposeUiNode.Constructor) under the name the
// app uses.
package I0

typealias j_2 = Function0<*>
