package com.quanebex.gasable.location

import android.location.LocationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Device

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @Test
    fun withLocationServicesOffTheAddressPickerSaysSo(): Unit = Device().use { device ->
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(false)
        device.signIn()
        device.idleUntil(60000) { "Select your address" in device.composeTexts() }
        device.click("Select your address")
        device.idleUntil { "Location services are off. Turn them on to find your address." in device.dialogTexts() }
    }
}
