/*
 * Builds an edit bar row with three parts: a close icon, the note block taking the spare width,
 * and a clickable edit label. The close icon calls its callback directly. The label's clicks go
 * through a remembered ClickHandler built from the order type and the confirm and cancel
 * callbacks.
 */
package app.checkout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.ui.content.ClickHandler
import app.ui.theme2.ActiveColorTokens
import color.ColorSchemeLocal
import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.R

@Composable
fun RowScope.OrderEditBarContent(
    onCloseClick: () -> Unit,
    orderType: OrderType,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    noteRes: Int,
    note: String?
) {
    var closeIcon = painterResource(R.drawable.close)
    var closeTint = ColorSchemeLocal.current.f
    // Tapping the icon calls onCloseClick as it is, without passing through the ClickHandler that
    // the edit label uses.
    Icon(
        painter = closeIcon,
        contentDescription = "",
        modifier = Modifier.clickable(onClick = onCloseClick),
        tint = closeTint
    )

    run {
        // Here this is the row receiver, so the weighted note column sits in this row and pushes
        // the edit label to the end.
        NoteTextContent(this, noteRes, note)
    }

    val editLabel = stringResource(R.string.edit_title)
    val labelColor = ColorSchemeLocal.current.f
    val activeColor = ActiveColorTokens.accentColor
    // Keyed on all three inputs, so a new order type or new callbacks build a new handler;
    // otherwise the same instance is kept across recompositions.
    val handler = remember(orderType, onConfirm, onCancel) {
        ClickHandler(orderType, onConfirm, onCancel, 6)
    }
    Text(
        text = editLabel,
        color = activeColor,
        modifier = Modifier.clickable(onClick = handler as () -> Unit)
    )
}
