/*
 * Hosts the smart devices screen. onCreate inflates the devices layout, sets up its toolbar, finds
 * the sensors nav host and subscribes to the view model's state through a lifecycle-bound
 * observer, then logs an open event.
 */
package com.quanebex.gasable.devices

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.hilt.ObserverAdapter
import app.ui.callbacks.SensorViewModel
import com.quanebex.gasable.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityDevicesBinding

@AndroidEntryPoint
class SmartDevicesActivity : Hilt_SmartDevicesActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDevicesBinding

    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel: SensorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        removeMenuProvider(menuProvider)
        binding = ActivityDevicesBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            setupToolbar(it.sectionHeader.toolbar)
            val navHost =
                supportFragmentManager.findFragmentById(R.id.sensors_nav_host) as NavHostFragment?


            viewModel.stateListener.observe(
                this,
                ObserverAdapter { state -> }
            )

        }
        logEvent("smart_devices_open")
    }


}
