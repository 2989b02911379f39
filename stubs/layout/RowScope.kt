// Stand-in: Compose foundation's RowScope under the name the app uses.
package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
