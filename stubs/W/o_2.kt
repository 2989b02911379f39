// Stand-in: Compose runtime's Composer under the name the app uses.
package W

typealias o_2 = androidx.compose.runtime.Composer
