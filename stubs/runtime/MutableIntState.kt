// Stand-in: Compose runtime's MutableIntState under the name the app uses.
package runtime

typealias MutableIntState = androidx.compose.runtime.MutableIntState
