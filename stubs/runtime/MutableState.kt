// Stand-in: Compose runtime's MutableState under the name the app uses.
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
