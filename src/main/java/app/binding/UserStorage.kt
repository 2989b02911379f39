package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding shared by two row layouts with a root and four views: `item_balance` (kind 1: bonus,
 * currency, popular badge, price) and `item_device_approve` (kind 7: last update, approve, deny,
 * name).
 */
class UserStorage(
    @JvmField val root: View,
    @JvmField val firstView: View,
    @JvmField val secondView: View,
    @JvmField val thirdView: View,
    @JvmField val fourthView: View,
    @JvmField val kind: Int
) : ViewBinding {
    override fun getRoot(): View = root
}
