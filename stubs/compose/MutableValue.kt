// Stand-in: Compose runtime's MutableState under the name the app uses.
package compose

typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
