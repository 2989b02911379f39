package X3

import com.quanebex.gasable.R

/** The wallet tab: the user's cards and balance. */
class f_2 private constructor() : i("wallet_screen", R.string.wallet_title, R.drawable.ic_sd_wallet) {
    companion object {
        @JvmField
        val d = f_2()
    }
}
