// Stand-in: Compose foundation's drawSelectionHandle (the composed modifier that draws the teardrop
// handle in the text selection colour, mirrored when it sits on the left) under the name the app uses.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package O

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.scale
import app.analytics.SharedUtils

class i(private val iconVisible: Function0<*>, private val isLeft: Boolean) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val handleColor = composer.consume(LocalTextSelectionColors).handleColor
        return modifier.then(Modifier.drawWithCache {
            val radius = size.width / 2f
            val handleImage = SharedUtils.createHandleImage(this, radius).a.asImageBitmap()
            val colorFilter = ColorFilter.tint(handleColor)
            onDrawWithContent {
                drawContent()
                if (iconVisible.invoke() != true) return@onDrawWithContent
                if (isLeft) {
                    scale(scaleX = -1f, scaleY = 1f) { drawImage(image = handleImage, colorFilter = colorFilter) }
                } else {
                    drawImage(image = handleImage, colorFilter = colorFilter)
                }
            }
        })
    }
}
