/*
 * Builds the labelled chips that describe a recurring order, and kind chooses which ones appear.
 * Kind 0 gives the status and type chips, kind 1 the days and time chips, and any other kind a
 * column that stacks a header above both rows. Every chip gets the same font size and click
 * callback, so tapping any chip on the card calls onClick.
 */
package app.order.callbacks

import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R
import app.layouts.MyRow
import graphics.paragraphText
import labels.LabeledText
import orderviews.describeRecurringDays
import orderviews.describeRecurringType
import palette.borderColor
import palette.colorSwatch4
import palette.reminderColor
import strokes.outline

// kind 0 shows the status and type labels, kind 1 the days and time labels,
// any other kind the column that stacks both rows under the header.
class RecurringOrderDetails(
    private val order: RecurringOrder,
    private val fontSize: Float,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // Any kind other than 0 or 1, such as the 2 passed from OrderCard, picks the column
        // layout.
        when (kind) {
            0 -> RowContent()
            1 -> DaysContent()
            else -> ColumnContent()
        }
    }

    @Composable
    fun RowContent() {
        // The paused and reminder chips appear only when their flags are set, and both can show
        // together ahead of the type chip.
        if (order.isPause) LabeledText(
            text = stringResource(R.string.orders_recurring_paused),
            modifier = c_2.p(Modifier),
            color = colorSwatch4,
            fontSize = fontSize,
            onClick = onClick,
        )
        if (order.isRemind) LabeledText(
            text = stringResource(R.string.orders_recurring_reminder),
            modifier = c_2.p(Modifier),
            color = reminderColor,
            fontSize = fontSize,
            onClick = onClick,
        )
        val context = LocalContext.current
        // The type chip has no condition, so RowContent always shows at least one chip.
        LabeledText(
            text = describeRecurringType(order, context),
            modifier = c_2.p(Modifier),
            color = paragraphText,
            fontSize = fontSize,
            backgroundColor = MaterialTheme.colorScheme.secondary,
            border = outline(1.dp, borderColor),
            onClick = onClick,
        )
    }

    @Composable
    fun DaysContent() {
        val context = LocalContext.current
        // An empty days description or an empty time string drops that chip, so DaysContent may
        // draw nothing at all.
        val d = describeRecurringDays(order, context)
        if (d.isNotEmpty()) LabeledText(
            text = d,
            modifier = c_2.p(Modifier),
            color = paragraphText,
            fontSize = fontSize,
            backgroundColor = MaterialTheme.colorScheme.secondary,
            border = outline(1.dp, borderColor),
            onClick = onClick,
        )

        if (order.time.isNotEmpty()) LabeledText(
            text = order.time,
            modifier = c_2.p(Modifier),
            color = paragraphText,
            fontSize = fontSize,
            backgroundColor = MaterialTheme.colorScheme.secondary,
            border = outline(1.dp, borderColor),
            onClick = onClick,
        )
    }

    @Composable
    fun ColumnContent() {
        // ColumnContent builds new instances with kinds 0 and 1, which take the first two branches
        // of Content, so the nesting stops after one level.
        MyRow { RecurringOrderHeader(order, 0).Content() }
        MyRow { RecurringOrderDetails(order, fontSize, onClick, 0).Content() }
        MyRow { RecurringOrderDetails(order, fontSize, onClick, 1).Content() }
    }
}
