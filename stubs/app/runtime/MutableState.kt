// Stand-in: Compose runtime's MutableState under the name the app uses.
package app.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
