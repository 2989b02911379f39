// Stand-in: Compose foundation's LazyLayoutItemProvider under the name the app uses.
package lazylist

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
