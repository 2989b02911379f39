package status

import androidx.compose.ui.graphics.Color

/** How an order's status is labelled: its text and colour. */
data class StatusTag(val label: String, val color: Color)
