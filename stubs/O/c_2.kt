// Stand-in: the content of a selection handle's popup under the name the app uses: the handle icon
// with the given view configuration, in a row of at least [handleSize] when that size is specified.
package O

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import app.analytics.SharedUtils
import runtime.render

class c_2(
    private val viewConfiguration: ViewConfiguration,
    private val handleSize: Long,
    private val isLeft: Boolean,
    private val modifier: Modifier,
    private val offsetProvider: l_2
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val iconVisible = { Float.fromBits((offsetProvider.a() shr 32).toInt()).isNaN().not() }
        composer.render {
            CompositionLocalProvider(LocalViewConfiguration provides viewConfiguration) {
                // DpSize.Unspecified packs two NaNs.
                val width = Float.fromBits((handleSize shr 32).toInt())
                val height = Float.fromBits(handleSize.toInt())
                if (!width.isNaN() && !height.isNaN()) {
                    Row(
                        horizontalArrangement = if (isLeft) Arrangement.Absolute.Right else Arrangement.Absolute.Left,
                        modifier = modifier.requiredSizeIn(minWidth = Dp(width), minHeight = Dp(height))
                    ) {
                        SharedUtils.selectionHandleIcon(Modifier, iconVisible, isLeft, currentComposer, 0)
                    }
                } else {
                    SharedUtils.selectionHandleIcon(modifier, iconVisible, isLeft, currentComposer, 0)
                }
            }
        }
    }
}
