// Stand-in: Compose runtime's MutableState under the name the app uses.
package runtime

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
