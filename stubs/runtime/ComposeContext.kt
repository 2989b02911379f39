// Stand-in: Compose runtime's Composer under the name the app uses.
package runtime

typealias ComposeContext = androidx.compose.runtime.Composer
