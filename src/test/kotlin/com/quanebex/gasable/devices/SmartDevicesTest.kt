package com.quanebex.gasable.devices

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.DevicesData
import com.quanebex.lib.components.base.BaseActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

@RunWith(RobolectricTestRunner::class)
class SmartDevicesTest {

    /**
     * Signs in with the given sensors stored for the user and opens the smart devices as the side
     * menu does; the user saved a delivery address before, so the home opens whole. Returns the
     * home screen.
     */
    private fun Device.openDevices(vararg sensors: Pair<String, String>): BaseActivity {
        val user = backend.data.users["966500000001"]!!
        user.token = "earlier-session"
        val address = """{"area":"1","city_id":"1","users_address":"Olaya","latitude":"24.7","longitude":"46.6"}"""
        OkHttpClient().newCall(Request.Builder().url(backend.url + "/v2/updateprofile")
            .header("Authorization", "Bearer earlier-session")
            .post(address.toRequestBody("application/json".toMediaType())).build()).execute().close()
        sensors.forEachIndexed { i, (name, status) ->
            backend.data.devices.sensors.add(DevicesData.Sensor("90$i", user.id.toString(), name, "11", "20", status))
        }
        signIn()
        val home = activity as BaseActivity
        idleUntil { "Sara Ali" in composeTexts() }
        // The call the side menu's "Smart devices" row makes (the menu itself is SideMenuTest's).
        home.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
        idleUntil { screenName().endsWith("DeviceListFragment") && backend.calls("get_sensors").isNotEmpty() }
        return home
    }

    private fun Device.shows(text: String) = textView(text) != null

    @Test
    fun aNewDeviceIsCreatedWithItsProductAndCriticalLevelAndJoinsTheList() = Device().use { device ->
        val home = device.openDevices("Kitchen" to "2")
        device.idleUntil { device.shows("Kitchen") }

        device.click("Add a device")
        device.idleUntil { device.shows("Gas cylinder 11 kg") }
        (device.viewById("device_name") as EditText).setText("Balcony")
        device.clickId("device_critical_level")
        device.clickInDialog("30 %")
        device.click("Add device")
        device.idleUntil { device.screenName().endsWith("DeviceBlinkingFragment") }

        val created = device.backend.data.devices.sensors.single { it.name == "Balcony" }
        assertEquals(listOf("11", "30", "0"), listOf(created.productId, created.criticalLevel, created.status))

        device.click("The light is blinking")
        device.idleUntil { device.screenName().endsWith("DeviceSelectFragment") }

        // Opened again, as the side menu's row does.
        home.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
        device.idleUntil { device.shows("Kitchen") }
        // The list is taller than the screen: scroll to its second row.
        (device.viewById("sensors_recycler") as RecyclerView).scrollToPosition(1)
        device.idleUntil { device.shows("Balcony") }
    }

    @Test
    fun theDetailsScreenRefusesADeviceWithoutAName() = Device().use { device ->
        device.openDevices()
        device.click("Add a device")
        device.idleUntil { device.shows("Gas cylinder 11 kg") }
        device.click("Add device")
        device.idle(500)

        assertTrue(device.backend.calls("create_sensor").isEmpty())
        assertTrue(device.screenName().endsWith("DeviceDetailsFragment"))
        assertNotNull(device.textView("Enter a name for the device"))
    }

    @Test
    fun anApprovedSensorBecomesTheUsersAndADeniedOneDoesNot() = Device().use { device ->
        device.openDevices("Garden" to "1", "Roof" to "1")
        device.click("Approvals")
        device.idleUntil { device.shows("Garden") && device.shows("Roof") }

        device.click("Approve")
        device.idleUntil { !device.shows("Garden") }
        device.click("Deny")
        device.idleUntil { !device.shows("Roof") }
        assertEquals(mapOf("Garden" to "2", "Roof" to "5"), device.backend.data.devices.sensors.associate { it.name to it.status })

        (device.activity as BaseActivity).onBackPressedDispatcher.onBackPressed()
        device.idleUntil { device.shows("Garden") }
        assertNull(device.textView("Roof"))
    }
}
