// Stand-in: Compose foundation's PaddingKt under the name the app uses; paddings come as dp floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(paddingValues) */
    @JvmStatic
    fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** padding(all) */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical); bits 1 and 2 of [defaults] leave horizontal or vertical at 0. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if ((defaults and 1) != 0) 0.dp else horizontal.dp,
            vertical = if ((defaults and 2) != 0) 0.dp else vertical.dp
        )

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of [defaults] leave a side at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if ((defaults and 1) != 0) 0.dp else start.dp,
            top = if ((defaults and 2) != 0) 0.dp else top.dp,
            end = if ((defaults and 4) != 0) 0.dp else end.dp,
            bottom = if ((defaults and 8) != 0) 0.dp else bottom.dp
        )

    /** fillMaxWidth(), the fraction being defaulted (bit 1 of [defaults]). */
    @JvmStatic
    fun o(modifier: Modifier, defaults: Int): Modifier = modifier.fillMaxWidth()

    /** padding(horizontal = value), the vertical padding being defaulted (bit 1 of [defaults]) */
    @JvmStatic
    fun k(modifier: Modifier, value: Float, @Suppress("UNUSED_PARAMETER") defaults: Int): Modifier = modifier.padding(horizontal = value.dp)

    /** padding(horizontal, vertical) */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** statusBarsPadding(): the header keeps clear of the status bar (the flag is not used). */
    @JvmStatic
    fun g(modifier: Modifier, @Suppress("UNUSED_PARAMETER") flag: Int): Modifier = modifier.statusBarsPadding()

    /** PaddingValues(horizontal, vertical); bits 1 and 2 of [defaults] leave horizontal or vertical at 0. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, defaults: Int): PaddingValues =
        PaddingValues(
            horizontal = if ((defaults and 1) != 0) 0.dp else horizontal.dp,
            vertical = if ((defaults and 2) != 0) 0.dp else vertical.dp
        )
}
