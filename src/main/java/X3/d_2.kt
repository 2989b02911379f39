package X3

import com.quanebex.gasable.R

/** The profile tab: the user's account details. */
class d_2 private constructor() : i("profile_screen", R.string.tab_profile, R.drawable.ic_more) {
    companion object {
        @JvmField
        val d = d_2()
    }
}
