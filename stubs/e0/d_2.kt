// Stand-in: Compose runtime's ComposableLambda under the name the app uses.
package e0

typealias d_2 = androidx.compose.runtime.internal.ComposableLambda
