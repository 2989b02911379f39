// Stand-in: Compose runtime's MutableIntState under the name the app uses.
package compose

typealias AreaIdState = androidx.compose.runtime.MutableIntState
