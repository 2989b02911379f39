/*
 * Shows the sensors waiting for approval and sends each approve or deny choice to the shared view
 * model. The view builds an ItemAdapter over a local list and registers observers on
 * pendingSensors and sensorList before it asks for the pending list. Each request shows the
 * loading state first, and nothing in this class hides it.
 */
package com.quanebex.gasable.devices.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.devices.DeviceApproveCallback
import app.devices.SensorMenuFragment
import app.order.callbacks.ObserverWrapper
import app.payment.ItemAdapter
import com.quanebex.core.model.devices.Sensor
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.FragmentDeviceApproveBinding

class DeviceApproveFragment : SensorMenuFragment() {

    lateinit var binding: FragmentDeviceApproveBinding
    lateinit var adapter: ItemAdapter
    /**
     * Starts empty and is typed as a list of Any; it is handed to ItemAdapter once, in
     * onViewCreated.
     */
    val sensors = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeviceApproveBinding.inflate(inflater, container, false).apply { binding = this }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity()?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        setToolbarTitle(R.string.sensor_pending_approval)
        showLoading()
        adapter = ItemAdapter(sensors, this)
        val sensorLayoutManager = LinearLayoutManager(context)
        binding.sensorsRecycler.apply {
            layoutManager = sensorLayoutManager
            adapter = this@DeviceApproveFragment.adapter
        }
        // Both observers are registered before loadPendingSensors is called, so they are in place
        // for its result. Because they are bound to viewLifecycleOwner, they stop receiving
        // updates when the view is destroyed.
        getViewModel().pendingSensors.observe(
            viewLifecycleOwner,
            ObserverWrapper(6, DeviceApproveCallback(this, 0))
        )
        getViewModel().sensorList.observe(viewLifecycleOwner, ObserverWrapper(6, DeviceApproveCallback(this, 1)))
        showLoading()
        getViewModel().loadPendingSensors(userId)
    }

    /**
     * Only sensor.id and the fragment's userId go to the view model, and no result is handled in
     * this method.
     */
    fun onApprove(sensor: Sensor) {
        showLoading()
        getViewModel().approveSensor(sensor.id, userId)
    }

    /**
     * This mirrors onApprove and calls rejectSensor with the same two ids.
     */
    fun onDeny(sensor: Sensor) {
        showLoading()
        getViewModel().rejectSensor(sensor.id, userId)
    }

}
