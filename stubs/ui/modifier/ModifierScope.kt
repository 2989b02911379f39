// Stand-in: Compose foundation's LazyListScope under the name the app uses.
package ui.modifier

typealias ModifierScope = androidx.compose.foundation.lazy.LazyListScope
