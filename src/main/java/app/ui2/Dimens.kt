package app.ui2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size of [size] scaled points. */
fun dimenToDp(size: Int): TextUnit = size.sp
