// Stand-in: Compose runtime's (persistent) CompositionLocalMap under the name the app uses.
package e0

typealias h_2 = androidx.compose.runtime.CompositionLocalMap
