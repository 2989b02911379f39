// Stand-in: Compose runtime's MutableState under the name the app uses.
package W

typealias f0 = androidx.compose.runtime.MutableState<Any?>
