// Stand-in helper of T.v_2.c (material3's fromToken): the colours of the tokens the app names.
package T

import androidx.compose.material3.ColorScheme

object ColorTokens {
    @JvmStatic
    fun color(scheme: ColorScheme, token: Int): Long = when (token) {
        v_2.ON_SECONDARY_CONTAINER -> scheme.onSecondaryContainer
        v_2.ON_SURFACE -> scheme.onSurface
        v_2.SECONDARY_CONTAINER -> scheme.secondaryContainer
        v_2.ON_SURFACE_VARIANT -> scheme.onSurfaceVariant
        else -> throw IllegalArgumentException("Unknown colour token $token")
    }.value.toLong()
}
