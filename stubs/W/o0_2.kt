// Stand-in: Compose runtime's snapshot MutableState under the name the app uses.
package W

typealias o0_2 = androidx.compose.runtime.MutableState<Any?>
