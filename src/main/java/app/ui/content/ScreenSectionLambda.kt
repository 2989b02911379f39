/*
 * Chooses one small piece of dialog UI by `caseIndex`: a header, a text, an action label, a help
 * button or a close icon. All cases share a single constructor callback. Case 2 calls it during
 * composition to get a String to display, and every other case hands it on as a back, click or
 * action handler. The suppressions at file level allow the internal `RowScopeInstance` from the
 * foundation layout package to be referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.compose.support.ActionButton
import app.order.compose.ActionRowLabel
import app.order.compose.DialogHeader
import app.ui.theme2.ActiveColorTokens
import com.quanebex.gasable.R
import comparisons.ComparisonsKt.p
import T.f
import T.g
import T.h
import T.j

/**
 * The same callback is stored once, and each branch decides whether to call it for a value or pass
 * it on as a handler.
 */
class ScreenSectionLambda(private val caseIndex: Int, private val callback: () -> Any?) {

    // the same callback is a click handler in every case but the text case, where it supplies the text
    @Suppress("UNCHECKED_CAST")
    private val onAction = callback as () -> Unit

    @Composable
    operator fun invoke() {
        // Indices 0 to 8 have their own branches, and every other value draws the product review
        // header.
        when (caseIndex) {
            0 -> DialogHeader(
                title = stringResource(R.string.invoice_id),
                onBack = onAction
            )

            1 -> {
                DialogHeader(
                    title = stringResource(R.string.select_language),
                    onBack = onAction
                )
            }

            2 -> {
                // The callback runs on every composition of this case and must return a String, or
                // this cast throws ClassCastException.
                val text = callback() as String
                // Receives the text, a weight modifier taken from the shared row scope instance,
                // and two theme values.
                p(
                    text,
                    // this content sits inside a row and takes the row's remaining width
                    with(RowScopeInstance) { Modifier.weight(1f, true) },
                    MaterialTheme.colorScheme.f,
                    MaterialTheme.typography.h
                )
            }

            // The label text comes from the quantity resource; the remaining arguments are fixed,
            // and `onAction` is passed last.
            3 -> ActionRowLabel(
                stringResource(R.string.product_quantity),
                0.dp,
                0.dp,
                MaterialTheme.typography.g,
                MaterialTheme.colorScheme.j,
                false,
                0,
                null,
                onAction
            )

            4 -> {
                // This title is a literal rather than a string resource, so it stays the same in
                // every locale.
                DialogHeader(
                    title = "Ratings & Reviews",
                    onBack = onAction
                )
            }

            5 -> {
                // A full-width button with a 30 dp support icon, laid out right-to-left, which
                // runs `onAction` when clicked.
                ActionButton(
                    label = stringResource(R.string.get_help),
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = ActiveColorTokens.actionButtonColor,
                    iconResId = R.drawable.ic_baseline_support_agent_24,
                    iconSize = 30.dp,
                    iconColor = MaterialTheme.colorScheme.f,
                    layoutDirection = LayoutDirection.Rtl,
                    onClick = onAction
                )
            }

            6 -> DialogHeader(
                title = stringResource(R.string.products_rate),
                onBack = onAction
            )

            // Indices 7 and 8 draw the same 24 dp close icon at the start of a full-width row;
            // tapping it runs `onAction`, and it has an empty content description.
            7, 8 -> {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        painter = painterResource(R.drawable.close),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp).clickable(onClick = onAction)
                    )
                }
            }

            else -> {
                // This default branch also covers any index above 8 or below 0.
                DialogHeader(
                    title = stringResource(R.string.product_review),
                    onBack = onAction
                )
            }
        }
    }
}
