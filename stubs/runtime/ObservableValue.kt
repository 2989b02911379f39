// Stand-in: Compose runtime's MutableState under the name the app uses.
package runtime

typealias ObservableValue<T> = androidx.compose.runtime.MutableState<T>
