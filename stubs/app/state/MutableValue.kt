// Stand-in: Compose's MutableState under the name the app uses.
package app.state

typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
