/*
 * Returns one of the activity's view-model providers by kind: 0 gives the default factory, 1 the
 * store, and any other value the creation extras.
 */
package app.chat

import com.quanebex.gasable.sidemenu.support.SupportActivity

class ActivityViewModelSupplier(
    private val activity: SupportActivity,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
