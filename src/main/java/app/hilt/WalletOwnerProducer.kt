/*
 * Supplies the wallet activity's view model factory, store or creation extras, chosen by id 0, 1,
 * or anything else.
 */
package app.hilt

import com.quanebex.gasable.payment.WalletActivity

class WalletOwnerProducer(val activity: WalletActivity,
    val id: Int): () -> Any {

    override fun invoke(): Any = when(id) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
