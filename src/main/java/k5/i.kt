package k5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The page indicator's row (QuantityBadge): a dot of [dotSize] per page, [spacing] apart, the
 * selected page's dot in [selectedColor] and the others in [unselectedColor].
 */
class i(
    private val dotSize: Float,
    private val spacing: Float,
    private val pageCount: Int,
    private val selectedPage: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(pageCount) { page ->
            val color = if (page == selectedPage) selectedColor else unselectedColor
            Box(
                Modifier.padding(horizontal = (spacing / 2).dp)
                    .size(dotSize.dp)
                    .background(Color(color.toULong()), CircleShape)
            )
        }
    }
}
