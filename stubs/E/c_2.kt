// Stand-in: Compose foundation's LazyItemScope under the name the app uses.
package E

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
