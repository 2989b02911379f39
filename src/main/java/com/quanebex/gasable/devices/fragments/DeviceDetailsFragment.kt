/*
 * A form for creating or editing a sensor, in which the user picks a product, enters a name and
 * sets a critical level. The "edit" argument chooses the mode: edit mode observes
 * selectedProductId and sensorList, create mode observes productDetails, and both modes observe
 * selectedProduct. Clicks go to DeviceDetailsClickListener with an index for each view.
 * loadProducts asks the API for the products of the current area and passes the response to a
 * callback.
 */
package com.quanebex.gasable.devices.fragments

import K9.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.devices.DeviceDetailsCallback
import app.devices.DeviceDetailsClickListener
import app.devices.SensorMenuFragment
import app.order.callbacks.ObserverWrapper
import callbacks.AccountDeleteCallback
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.devices.SensorProduct
import com.quanebex.core.model.devices.SensorProductListRequest
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.FragmentDeviceDetailsBinding
import app.util.AppUtils

class DeviceDetailsFragment : SensorMenuFragment() {

    var isEdit : Boolean = false
    lateinit var binding : FragmentDeviceDetailsBinding
    val products = ArrayList<SensorProduct>()
    /**
     * This Sensor is filled in place: bindProduct sets productId, and validate sets name.
     */
    var sensor = Sensor()
    private val viewModel @JvmName("sensorViewModel") get() = getViewModel()

    /**
     * Shows the product's title and image and stores its productId. validate later checks that id.
     */
    fun bindProduct(product: SensorProduct){
        product.toString()
        binding.productName.text = product.title
        binding.productImage.let { imageView ->
            s_2.d().e(product.img).apply {
                a(R.drawable.logo)
                b(imageView)
            }
        }
        sensor.productId = product.productId
    }

    /**
     * Checks run in this order: name, then product, then critical value. The first empty one shows
     * its message and returns false. For example, with the name "Kitchen" and no product picked,
     * only the product message appears and sensor.name is not assigned. The critical value is only
     * checked and is never stored.
     */
    fun validate() : Boolean{
        //checking the inputs are not empty
        val name = binding.deviceNameInput.text.toString()
        val criticalValue = binding.criticalLevelValue.text.toString()
        if(name.isEmpty()){
            showMessage(Message(getString(R.string.sensor_name_empty), 0))
            return false
        }
        if(sensor.productId.isEmpty()){
            showMessage(Message(getString(R.string.sensor_product_empty), 0))
            return false
        }
        if(criticalValue.isEmpty()){
            showMessage(Message(getString(R.string.sensor_critical_level_empty), 0))
            return false
        }
        sensor.name = name
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeviceDetailsBinding.inflate(inflater, container, false).apply{
        binding = this
    }.root

    /**
     * Clearing selectedProduct stops a stale product from being delivered again to the
     * selectedProduct observer when the view comes back.
     */
    override fun onPause() {
        super.onPause()
        viewModel.selectedProduct.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // productDetails is reset before any observer is registered, so create mode does not
        // receive a value left over from an earlier screen.
        viewModel.productDetails.value = null
        appCompatActivity()?.supportActionBar
            ?.setHomeAsUpIndicator(R.drawable.arrow_back)
        arguments?.run {
            // isEdit changes only when the "edit" key is present. Without that key, the form stays
            // in create mode.
            if(containsKey("edit")){
                isEdit = getBoolean("edit", false)
                binding.visible = isEdit
            }
            if(containsKey("title")){
                // If "title" is present but its value is null, the default sensor_details title is
                // used.
                val title = getString("title", getString(R.string.sensor_details))
                appCompatActivity()?.supportActionBar?.setTitle(title)
            }
        }
        binding.productButton.setOnClickListener(DeviceDetailsClickListener(this, 0))
        binding.cardView.setOnClickListener(DeviceDetailsClickListener(this, 1))
        // In edit mode the product tabs are disabled and get no click listener, so the product
        // cannot be changed there.
        if(isEdit){
            binding.productTabLayout.setEnabled(false)
        }else {
            binding.productTabLayout.setOnClickListener(DeviceDetailsClickListener(this, 2))
        }
        binding.secondaryButton.setOnClickListener(DeviceDetailsClickListener(this, 3))
        binding.primaryButton.setOnClickListener(DeviceDetailsClickListener(this, 4))

        if(isEdit){
            viewModel.selectedProductId.observe(
                viewLifecycleOwner,
                ObserverWrapper(7, DeviceDetailsCallback(this, 1))
            )
            viewModel.sensorList.observe(
                viewLifecycleOwner,
                ObserverWrapper(7, DeviceDetailsCallback(this, 2))
            )
        }else {
            viewModel.productDetails.observe(
                viewLifecycleOwner,
                ObserverWrapper(7, DeviceDetailsCallback(this, 3))
            )
        }
        viewModel.selectedProduct.observe(
            viewLifecycleOwner,
            ObserverWrapper(7, DeviceDetailsCallback(this, 4))
        )
        loadProducts()
    }

    fun loadProducts(){
        showLoading()
        val sensorViewModel = viewModel
        // This throws a NullPointerException if no area is set.
        val areaId = areaId!!
        val repository = sensorViewModel.repository
        val request = SensorProductListRequest(areaId, userId)
        // If getSensorProducts returns null, nothing is enqueued and the loading state stays on.
        repository.retrofit.getApiV2().getSensorProducts(AppUtils.toMap(request))
            ?.enqueue(AccountDeleteCallback(repository, 5))
    }

}
