/*
 * Returns either the ViewModelStore or the default CreationExtras of an owner held in a Lazy.
 * Kinds 0 and 2 give the store, kinds 1 and 3 give the extras, and any other kind returns the
 * wrapped value itself.
 */
package app.account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelLazyLambda(
    val fragment: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ((fragment as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            // An owner without a default factory gets CreationExtras.Empty.
            1 -> return ((fragment as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> return ((fragment as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            3 -> return ((fragment as Lazy<*>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            else -> return fragment
        }
    }
}
