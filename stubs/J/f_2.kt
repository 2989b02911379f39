// Stand-in: Compose foundation's RoundedCornerShape (of four corner sizes) under the name the app uses.
package J

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape
