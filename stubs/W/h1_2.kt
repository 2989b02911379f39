// Stand-in: Compose runtime's State under the name the app uses.
package W

typealias h1_2 = androidx.compose.runtime.State<Any?>
