/*
 * WalletCard places WalletRow's texts in a MyRow with 4dp spacing. WalletItem adds 4dp padding and
 * b_2.k alignment, and shows WalletEntry, which in turn contains a WalletCard.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.layouts.MyRow
import j0.b_2

@Composable
fun WalletCard(title: String, subtitle: String) {
    MyRow(spacing = 4.dp) {
        WalletRow(title, subtitle)
    }
}

@Composable
fun WalletItem(title: String, subtitle: String) {
    MyRow(modifier = Modifier.padding(4.dp, 4.dp), spacing = 4.dp, verticalAlignment = b_2.k) {
        WalletEntry(title, subtitle)
    }
}
