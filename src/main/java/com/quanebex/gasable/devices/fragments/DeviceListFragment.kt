/*
 * The main sensor list: it shows the user's sensors in a RecyclerView, supports pull-to-refresh
 * and links to the add and approval screens. onViewCreated wires the listeners and builds a
 * shimmer holder from the placeholder, the refresh layout and the two buttons. It then registers
 * three observers and calls loadSensors. loadSensors skips the network fetch when sensors are
 * already loaded, unless it is forced.
 */
package com.quanebex.gasable.devices.fragments

import app.devices.DeviceListCallback
import app.devices.DeviceListClickListener
import app.devices.SensorMenuFragment
import app.hilt.PaymentActionLambda
import app.order.callbacks.ObserverWrapper
import app.payment.ItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.s_2
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.FragmentDevicesBinding
import com.facebook.shimmer.ShimmerFrameLayout
import config.CookieConfig

class DeviceListFragment : SensorMenuFragment() {

    lateinit var binding : FragmentDevicesBinding
    /**
     * Stays null until onViewCreated assigns it. While it is null, loadSensors skips the
     * placeholder but still fetches.
     */
    var shimmerState: s_2? = null
    lateinit var sensorsAdapter: ItemAdapter
    val sensors = ArrayList<Any>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDevicesBinding.inflate(inflater, container, false).apply {
        binding = this
    }.root

    /**
     * The close icon and title are set on every resume, so they come back after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        appCompatActivity()?.supportActionBar?.setHomeAsUpIndicator(R.drawable.close)
        setToolbarTitle(R.string.sensor_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.deviceAdd.setOnClickListener(DeviceListClickListener(this, 0))
        binding.sensorsApproval.setOnClickListener(DeviceListClickListener(this, 1))
        binding.refreshLayout.setOnRefreshListener(CookieConfig(this, 5))
        // Groups the placeholder with the refresh layout and both buttons. loadSensors reads its
        // fields to hide one group of views and disable the other.
        shimmerState = s_2(
            binding.shimmerRecycler,
            listOf(binding.refreshLayout),
            listOf(binding.deviceAdd, binding.sensorsApproval)
        )
        sensorsAdapter = ItemAdapter(sensors, PaymentActionLambda(this, 6))
        val sensorLayoutManager = LinearLayoutManager(context)
        binding.sensorsRecycler.apply {
            layoutManager = sensorLayoutManager
            adapter = this@DeviceListFragment.sensorsAdapter
        }
        getViewModel().sensorList.observe(viewLifecycleOwner, ObserverWrapper(8, DeviceListCallback(this, 0)))
        getViewModel().sensorError.observe(viewLifecycleOwner, ObserverWrapper(8, DeviceListCallback(this, 1)))
        getViewModel().sensorsLiveData.observe(viewLifecycleOwner, ObserverWrapper(8, DeviceListCallback(this, 2)))
        // Passing false means that a view recreated while sensorsLiveData already holds sensors
        // does not fetch them again.
        loadSensors(false)
    }

    /**
     * If the cached value holds 3 sensors and force is false, the method returns without doing
     * anything. If the value is null or empty, or force is true, it shows the placeholder and
     * fetches.
     */
    fun loadSensors(force: Boolean){
        val sensors = getViewModel().sensorsLiveData.value as Collection<*>?
        if(!sensors.isNullOrEmpty() && !force) return
        // shows the shimmer placeholder, hides and disables the regular views
        shimmerState?.let { state ->
            val shimmerBinding = state.b_4 as s_2
            (shimmerBinding.b_4 as ShimmerFrameLayout).visibility = View.VISIBLE
            (state.c as List<View>?)?.forEach { it.visibility = View.GONE }
            (state.d as List<View>?)?.forEach { it.isEnabled = false }
            (shimmerBinding.d as ShimmerFrameLayout).startShimmer()
        }
        // The fetch runs whether or not shimmerState was set.
        getViewModel().fetchSensors(userId)
    }

}
