/*
 * Lays out a profile header that takes the row's spare width, followed by a light-gray checkmark
 * that carries subtitle, detail and originalClick, shown only when showCheckMark is true.
 */
package app.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.layouts.MyRow
import app.widgets.checkmarkIcon

@Composable
fun OptionRow(
    title: String,
    subtitle: String,
    detail: String,
    showCheckMark: Boolean,
    originalClick: () -> Unit,
) {
    MyRow(verticalAlignment = Alignment.CenterVertically) {
        // showCheckMark also drives the header's second text line, so both appear or vanish
        // together.
        UserProfileHeader(
            userName = title,
            showChevron = showCheckMark,
            modifier = Modifier
                .weight(1F)
        )
        if (showCheckMark) {
            checkmarkIcon(subtitle, detail, originalClick, color = Color.LightGray)
        }
    }

}
