// Stand-in: Compose foundation's LazyList (what LazyColumn and LazyRow draw with) under the name the
// app uses; vertical lists take the horizontal alignment and vertical arrangement, horizontal ones
// the vertical alignment and horizontal arrangement.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object a_2 {
    @Composable
    fun a(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        isVertical: Boolean,
        flingBehavior: FlingBehavior,
        userScrollEnabled: Boolean,
        @Suppress("UNUSED_PARAMETER") beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?,
        verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        content: LazyListScope.() -> Unit,
    ) {
        if (isVertical) {
            LazyColumn(
                modifier, state, contentPadding, reverseLayout,
                verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
                flingBehavior, userScrollEnabled, content,
            )
        } else {
            LazyRow(
                modifier, state, contentPadding, reverseLayout,
                horizontalArrangement ?: Arrangement.Start, verticalAlignment ?: Alignment.Top,
                flingBehavior, userScrollEnabled, content,
            )
        }
    }
}
