package app.ui3

import androidx.compose.ui.graphics.Color

/**
 * The colours of the product screens: the app's blue, the gray of secondary text and of the price
 * range caption, and the pale green behind a product with free delivery.
 */
object ColorValue {
    val Primary = Color(0xFF008CE9)
    val Secondary = Color(0xFF7A7A7A)
    val PriceRange = Color(0xFF9E9E9E)
    val FreeDelivery = Color(0xFFE8F5E9)
}
