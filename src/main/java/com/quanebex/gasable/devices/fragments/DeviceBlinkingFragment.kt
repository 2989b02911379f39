/*
 * Shows a blinking LED image during sensor setup and hands the button tap to an
 * ActionClickListener. The toolbar title is set while the layout inflates, and the animation
 * starts once the view exists.
 */
package com.quanebex.gasable.devices.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import app.devices.SensorMenuFragment
import app.order.callbacks.ActionClickListener
import com.quanebex.gasable.R
import com.quanebex.gasable.databinding.FragmentDeviceBlinkingBinding

class DeviceBlinkingFragment : SensorMenuFragment() {

    lateinit var binding: FragmentDeviceBlinkingBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDeviceBlinkingBinding.inflate(inflater, container, false).apply {
        binding = this
        // This runs inside the inflation block, so the title is set before onViewCreated.
        setToolbarTitle(R.string.sensor_add)
    }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The LED fades from transparent to opaque over 300 ms. REVERSE makes each repeat run
        // backwards, and INFINITE keeps it blinking until the animation is cleared.
        val anim = AlphaAnimation(0f, 1f).apply {
            duration = 300
            startOffset = 20
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        binding.deviceBlinkingLed.startAnimation(anim)
        binding.deviceBlinkingButton.setOnClickListener(ActionClickListener(this, 9))
    }

}
