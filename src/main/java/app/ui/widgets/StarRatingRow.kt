/*
 * Adds count star items to a LazyListScope, and since the class is a function of that scope, an
 * instance can be passed straight in as lazy list content.
 */
package app.ui.widgets

import androidx.compose.foundation.lazy.LazyListScope

class StarRatingRow(
    private val starSize: Float,
    private val spacing: Float,
    private val count: Int,
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A single StarItem holds the shared settings for all items, so each item only supplies
        // its own index.
        val item = StarItem(
            starSize = starSize,
            spacing = spacing,
            selectedIndex = selectedIndex,
            count = count,
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
        )
        scope.items(count = count) { index ->
            with(item) {
                Content(
                    index = index,
                )
            }
        }
    }
}
