package app.orders.ui

import com.quanebex.gasable.R
import graphics.Colors

/**
 * Data class representing the status of an order with visual properties.
 *
 * @param color The color associated with the status.
 * @param label The text label for the status.
 * @param progress The progress value for the status.
 * @param icon Drawable resource ID for the status icon.
 */
data class OrderStatus(
    val color: Colors,
    val label: String,
    val progress: Int,
    val icon: Int,
) {
    /**
     * Secondary constructor with default icon.
     *
     * @param color The color associated with the status.
     * @param progress The progress value for the status.
     * @param label The text label for the status.
     */
    constructor(color: Colors, progress: Int, label: String) : this(
        color = color,
        label = label,
        progress = progress,
        icon = R.drawable.order_time
    )
}
