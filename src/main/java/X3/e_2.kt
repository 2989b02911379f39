package X3

import com.quanebex.gasable.R

/** The home tab: the home screen. */
class e_2 private constructor() : i("home_screen", R.string.tab_home, R.drawable.ic_marker_home) {
    companion object {
        @JvmField
        val d = e_2()
    }
}
