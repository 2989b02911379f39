package X3

import com.quanebex.gasable.R

/** The orders tab: the user's orders. */
class g_2 private constructor() : i("orders_screen", R.string.tab_orders, R.drawable.trackordericon) {
    companion object {
        @JvmField
        val d = g_2()
    }
}
