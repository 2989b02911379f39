// Stand-in: Compose's TextAlign built from its packed value (TextAlign.box-impl) under the name the
// app uses: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package c1

import androidx.compose.ui.text.style.TextAlign

fun i(value: Int): TextAlign = TextAlign.values().getOrNull(value - 1) ?: TextAlign.Unspecified
