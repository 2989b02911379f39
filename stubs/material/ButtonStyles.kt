// Stand-in: material3's ButtonDefaults (buttonColors, MinHeight) and ButtonElevation in their compiled
// form, under the name the app uses; colours come packed in Longs and sizes as dp floats.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ButtonStyles {
    /** ButtonDefaults.MinHeight, in dp. */
    @JvmField
    val MIN_HEIGHT: Float = ButtonDefaults.MinHeight.value

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
     * disabledContentColor): each bit of [defaults] keeps the theme's colour of that role, and the
     * two colours given fill the other roles in that order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buttonColors(first: Long, second: Long, composer: Composer, defaults: Int): ButtonColors {
        val given = (0..3).filter { (defaults and (1 shl it)) == 0 }
        fun role(index: Int, theme: Color): Color = when (index) {
            given.getOrNull(0) -> Color(first.toULong())
            given.getOrNull(1) -> Color(second.toULong())
            else -> theme
        }
        val colors: @Composable () -> ButtonColors = {
            val theme = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = role(0, theme.containerColor),
                contentColor = role(1, theme.contentColor),
                disabledContainerColor = role(2, theme.disabledContainerColor),
                disabledContentColor = role(3, theme.disabledContentColor)
            )
        }
        return (colors as (Composer, Int) -> ButtonColors).invoke(composer, 0)
    }

    /**
     * A ButtonElevation of [elevation] dp in every state but disabled (0 dp); the compiled callers
     * pass [flags] along, which picks nothing here.
     */
    @JvmStatic
    fun elevation(elevation: Float, @Suppress("UNUSED_PARAMETER") flags: Int): ButtonElevation =
        ButtonElevation(elevation.dp, elevation.dp, elevation.dp, elevation.dp, 0.dp)

    /** A ButtonElevation of [defaultElevation] dp, [pressedElevation] dp when pressed, 0 dp when disabled. */
    @JvmStatic
    fun elevations(defaultElevation: Float, pressedElevation: Float): ButtonElevation =
        ButtonElevation(defaultElevation.dp, pressedElevation.dp, defaultElevation.dp, defaultElevation.dp, 0.dp)
}
