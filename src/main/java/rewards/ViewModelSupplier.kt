/*
 * Function0 that returns one view model provider part of the activity by kind: 0 gives the
 * factory, 1 gives the store and any other kind gives the creation extras.
 */
package rewards

import com.quanebex.gasable.sidemenu.rewards.RewardsActivity

class ViewModelSupplier(
    val activity: RewardsActivity, val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
