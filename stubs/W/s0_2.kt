// Stand-in: Compose runtime's CompositionLocalMap under the name the app uses.
package W

typealias s0_2 = androidx.compose.runtime.CompositionLocalMap
