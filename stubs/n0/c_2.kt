// Stand-in: Compose's CacheDrawScope under the name the app uses.
package n0

typealias c_2 = androidx.compose.ui.draw.CacheDrawScope
