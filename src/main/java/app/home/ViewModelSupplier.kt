/*
 * Returns an activity view-model object chosen by kind: 0,3,…,15 give the provider factory,
 * 1,4,…,16 the store, and any other kind the creation extras.
 */
package app.home

import com.quanebex.gasable.home.HomeActivity

class ViewModelSupplier(private val activity: HomeActivity, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0, 3, 6, 9, 12, 15 -> return activity.defaultViewModelProviderFactory
            1, 4, 7, 10, 13, 16 -> return activity.viewModelStore
        }
        return activity.defaultViewModelCreationExtras
    }
}
