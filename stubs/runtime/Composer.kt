// Stand-in: Compose runtime's Composer under the name the app uses.
package runtime

typealias Composer = androidx.compose.runtime.Composer
