// Stand-in: Compose runtime's State under the name the app uses.
package compose

typealias State<T> = androidx.compose.runtime.State<T>
