// Stand-in: Compose runtime's MutableState under the name the app uses.
package compose

typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
