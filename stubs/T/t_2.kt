// Stand-in: material3's ColorScheme under the name the app uses; its colours are read under their
// compiled field names as packed colours (a primary, f secondary, n background, p surface).
package T

import androidx.compose.material3.ColorScheme

typealias t_2 = ColorScheme

/** primary */
val ColorScheme.a: Long get() = primary.value.toLong()

/** secondary */
val ColorScheme.f: Long get() = secondary.value.toLong()

/** background */
val ColorScheme.n: Long get() = background.value.toLong()

/** surface */
val ColorScheme.p: Long get() = surface.value.toLong()
