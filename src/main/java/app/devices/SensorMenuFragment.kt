/*
 * Serves the sensor screens with an activity-scoped SensorViewModel and an options menu. The menu
 * provider is registered once the view exists and is bound to the view's lifecycle. The up button
 * pops navigation or else finishes the activity. Callers reach the shared model through
 * getViewModel and can ask to remove a sensor through a confirmation dialog.
 */
package app.devices

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.dialog.DialogConfig
import app.order.invoice.findNavController
import app.ui3.DialogHelper
import app.ui.callbacks.SensorViewModel
import app.base.BaseFragment
import com.quanebex.gasable.R
import storage.UserStorage

open class SensorMenuFragment : BaseFragment(), MenuProvider {

    /**
     * Store, factory and extras all come from the hosting activity, so fragments of one activity
     * share the same SensorViewModel instance.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: SensorViewModel by ViewModelLazy(
        SensorViewModel::class,
        ActivityViewModelSource<ViewModelStore>(this, 0),
        ActivityViewModelSource<ViewModelProvider.Factory>(this, 2),
        ActivityViewModelSource<CreationExtras>(this, 1)
    )

    /**
     * Read once when the fragment is created; with no stored user the id is an empty string.
     */
    val userId = UserStorage.userStorage.getUser()?.userId ?: ""
    val areaId = UserStorage.userStorage.getUserDetails()?.areaId

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.sensors_menu,menu)
        menu.findItem(R.id.menu_sensor_refresh).isVisible = false
        menu.findItem(R.id.menu_sensor_scan).isVisible = false
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when(menuItem.itemId) {
            android.R.id.home -> {
                // When nothing is left to pop, the activity is closed instead.
                if (!findNavController(this).navigateUp()){
                    requireActivity().finish()
                }
                true
            }
            else -> false
        }
    }

    final override fun onMenuClosed(menu: Menu) {

    }

    final override fun onPrepareMenu(menu: Menu) {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    fun getViewModel() : SensorViewModel = viewModel

    fun showRemoveSensorDialog(sensorId : String){
        // Does nothing while the fragment is detached.
        if (getContext() != null) {
            val context = requireContext()
            val config = DialogConfig(context)
            config.style = 0
            config.setNeutralText(R.string.sensor_remove)
            config.setTitle(R.string.sensor_remove_confirmation)
            config.setOkText(R.string.yes)
            config.setCancelText(R.string.no)
            // Only the positive button triggers removal, using the user id read at creation.
            config.positiveListener = View.OnClickListener { viewModel.removeSensor(sensorId, userId) }
            DialogHelper.show(config)
        }
    }

}
