// Stand-in: Compose foundation's LazyListScope under the name the app uses.
package ui.modifier

typealias ItemListScope = androidx.compose.foundation.lazy.LazyListScope
