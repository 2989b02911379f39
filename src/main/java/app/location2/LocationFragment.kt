/*
 * Hosts the location screen as a fragment whose view is a ComposeView. The view model comes from
 * the hosting activity's store, factory and creation extras, so it is shared with that activity
 * rather than scoped to this fragment.
 */
package app.location2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanebex.core.model.location.UserLocation

class LocationFragment : HiltFragment() {

    /**
     * Each lambda runs only on the first read of value, and its index tells ViewModelSource which
     * activity object to return.
     */
    val viewModelDelegate: Lazy<LocationViewModel> = ViewModelLazy(
        LocationViewModel::class,
        { ViewModelSource(0, this).invoke() as ViewModelStore },
        { ViewModelSource(2, this).invoke() as ViewModelProvider.Factory },
        { ViewModelSource(1, this).invoke() as CreationExtras }
    )
    var onResultCallback: ((UserLocation?) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LocationScreenHost(1, this@LocationFragment)
            }
        }
    }

}
