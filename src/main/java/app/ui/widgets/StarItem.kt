/*
 * Draws one indicator of a lazy row through AesDecryptor.indicator at starSize. The item at
 * selectedIndex gets selectedColor and every other item gets unselectedColor. A spacer with
 * horizontal padding follows every item but the last, so spacing 4 leaves an 8dp gap.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.AesDecryptor

class StarItem(
    private val starSize: Float,
    private val spacing: Float,
    private val selectedIndex: Int,
    private val count: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // A selectedIndex outside 0 until count leaves every item in unselectedColor.
        val tint = if (index == selectedIndex) selectedColor else unselectedColor
        AesDecryptor.indicator(starSize, 0, tint, null)
        // No spacer after the last item
        if (index != count - 1) Spacer(modifier = Modifier.padding(horizontal = spacing.dp))
    }
}
