/*
 * Gives the notifications activity's default ViewModel factory for kind 0, its ViewModelStore for
 * kind 1 and its default creation extras for any other kind.
 */
package app.sidemenu.listeners

import com.quanebex.gasable.sidemenu.NotificationsActivity

class NotificationsViewModelGetter(val activity: NotificationsActivity, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
