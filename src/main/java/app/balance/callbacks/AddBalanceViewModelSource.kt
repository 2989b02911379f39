/*
 * Supplies, by caseValue, the AddBalanceActivity's default ViewModel factory for 0, its
 * ViewModelStore for 1, and its default creation extras for any other value.
 */
package app.balance.callbacks

import com.quanebex.gasable.payment.balance.AddBalanceActivity

class AddBalanceViewModelSource(private val activity: AddBalanceActivity, private val caseValue: Int) : Function0<Any> {
    override fun invoke(): Any {
        val caseValue = caseValue
        val activity = activity
        return when (caseValue) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
