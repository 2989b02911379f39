// Stand-in: Compose foundation's ColumnScope under the name the app uses.
package D

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
