// Stand-in: Compose runtime's Composer under the name the app uses.
package composition

typealias UiComposer = androidx.compose.runtime.Composer
