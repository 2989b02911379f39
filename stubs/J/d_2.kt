// Stand-in: Compose foundation's GenericShape (a shape built from a path) under the name the app uses.
package J

typealias d_2 = androidx.compose.foundation.shape.GenericShape
