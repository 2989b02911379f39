// Stand-in: Compose foundation's SizeKt (fillMaxSize, fillMaxWidth, size, width, height,
// heightIn, wrapContentWidth, defaultMinSize) under the name the app uses; sizes come as dp floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.fillMaxSize(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(size) */
    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** size(width, height) */
    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

    /** width(width) */
    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** width(width), the width given in whole dp */
    @JvmStatic
    fun l(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** heightIn(min, max), in dp */
    @JvmStatic
    fun f(modifier: Modifier, min: Int, max: Int): Modifier = modifier.heightIn(min.dp, max.dp)

    /** height(height) */
    @JvmStatic
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** height(height), the height given in whole dp */
    @JvmStatic
    fun e(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)

    /** wrapContentWidth(): the content's own width, centred */
    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.wrapContentWidth()

    /** wrapContentHeight(): the content's own height, centred */
    @JvmStatic
    fun n(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    /** defaultMinSize(minWidth, minHeight); bits 1 and 2 of [defaults] leave a side unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, defaults: Int): Modifier =
        modifier.defaultMinSize(
            minWidth = if ((defaults and 1) != 0) Dp.Unspecified else minWidth.dp,
            minHeight = if ((defaults and 2) != 0) Dp.Unspecified else minHeight.dp
        )
}
