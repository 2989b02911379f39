// Stand-in: Compose runtime's ComposableLambda (a composable content block) under the name the app uses.
package store.map

typealias d_2 = androidx.compose.runtime.internal.ComposableLambda
