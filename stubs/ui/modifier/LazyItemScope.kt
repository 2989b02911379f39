// Stand-in: Compose foundation's LazyItemScope under the name the app uses.
package ui.modifier

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
