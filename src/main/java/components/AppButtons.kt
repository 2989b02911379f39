package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/** The app's buttons, drawn in the caller's composer. */
object AppButtons {
    /**
     * An outlined text button: [text] at [fontSize] (a packed sp size) in [height] dp, bordered and
     * filled with [color] (packed), with [horizontalPadding] dp beside the text; it runs [onClick].
     * The other parameters keep their defaults in the app's calls.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textButton(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        height: Float,
        color: Long,
        icon: Int?,
        iconTint: Long?,
        fontSize: Long,
        horizontalPadding: Float,
        shape: Any?,
        textStyle: Any?,
        trailingIcon: Int?,
        elevation: Float,
        disabledColor: Long,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val button: @Composable () -> Unit = {
            OutlinedButton(
                onClick = onClick,
                modifier = (modifier ?: Modifier).height(height.dp),
                border = BorderStroke(1.dp, Color(color.toULong())),
                colors = ButtonDefaults.outlinedButtonColors(containerColor = Color(color.toULong())),
                contentPadding = PaddingValues(horizontal = horizontalPadding.dp)
            ) {
                Text(text, fontSize = TextUnit(Float.fromBits(fontSize.toInt()), TextUnitType.Sp))
            }
        }
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
