// Stand-in: Compose runtime's CompositionLocal under the name the app uses.
package W

typealias u0_2 = androidx.compose.runtime.CompositionLocal<Any?>
