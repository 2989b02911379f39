package app.hilt

import android.content.Intent
import com.quanebex.gasable.payment.WalletActivity

/**
 * The result of a screen the wallet opened; [kind] picks the same action of [PaymentActionLambda]
 * (1: back from the balance screen, the wallet is reloaded).
 */
class WalletResultCallback(private val wallet: WalletActivity, private val kind: Int) : (Int, Intent?) -> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        PaymentActionLambda(wallet, kind).invoke(resultCode, data)
    }
}
