/*
 * Keeps the user on a maintenance screen and asks the server for the maintenance status every time
 * the screen resumes. onResume shows loading and enqueues the request with a ResponseCallback
 * built on the view model. onCreate observes the view model's messageData and maintenanceData,
 * handing each to a MaintenanceResultHandler with codes 0 and 1 respectively.
 */
package com.quanebex.gasable.splash

import C4.ActionClickListener
import C4.ObserverWrapper
import N6.AppUtils
import Q4.MaintenanceResultHandler
import Q4.SplashViewModel
import android.os.Bundle
import androidx.activity.viewModels
import com.quanebex.core.model.app.MaintenanceRequest
import com.quanebex.core.model.app.MaintenanceResponse
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.ActivityMaintencanceBinding
import dagger.hilt.android.AndroidEntryPoint
import o6.ResponseCallback
import rb.ApiCall

@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    private lateinit var binding: ActivityMaintencanceBinding
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaintencanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.sectionToolbar.toolbar.title =
            getString(R.string.maintenance_mode_title)

        val messageHandler = MaintenanceResultHandler(this, 0)
        // Both observers use this activity as lifecycle owner, so LiveData drops them when it is
        // destroyed and they need no manual removal.
        viewModel.messageData.observe(this, ObserverWrapper(5, messageHandler))

        val maintenanceHandler = MaintenanceResultHandler(this, 1)
        viewModel.maintenanceData.observe(this, ObserverWrapper(5, maintenanceHandler))

        binding.sectionOrderVia.button.setOnClickListener(ActionClickListener(this, 8))
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, coming back from another screen repeats the check.
        showLoading()
        // Ask the server whether maintenance mode is still active
        val repository = viewModel.repository
        val request = MaintenanceRequest()
        val call: ApiCall<MaintenanceResponse>? =
            repository.retrofit.getApiV2().getMaintenanceMode(AppUtils.toMap(request))
        call?.enqueue(ResponseCallback(viewModel, 5))
    }

}
