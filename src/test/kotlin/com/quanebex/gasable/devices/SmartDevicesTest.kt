/*
 * Drives the smart devices screens under Robolectric against a fake backend whose data each test
 * both seeds and reads back. Every test starts with openDevices, which saves an address and adds
 * sensors before sign-in and then opens the devices screen. The tests then do one of four things:
 * add a device, try to add one with no name, approve and deny sensors, or check the drawn gas
 * level. The Wi-Fi test also starts a SensorDevice server and checks that the home network's name
 * and password reach it.
 */
package com.quanebex.gasable.devices

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import sensordevice.SensorDevice
import start.Device

/**
 * Each test builds its own Device and closes it with use, so backend data and app state never
 * carry between tests.
 */
@RunWith(RobolectricTestRunner::class)
class SmartDevicesTest {

    /**
     * Signs in with the given sensors stored for the user and opens the smart devices as the side
     * menu does; the user saved a delivery address before, so the home opens whole. Returns the
     * home screen.
     */
    private fun Device.openDevices(vararg sensors: Pair<String, String>): BaseActivity {
        // The user with this key must already exist in the backend data; the !! fails the test
        // otherwise. The token matches the bearer the profile call below sends.
        val user = backend.data.users["966500000001"]!!
        user.token = "earlier-session"
        val address = """{"area":"1","city_id":"1","users_address":"Olaya","latitude":"24.7","longitude":"46.6"}"""
        // The address is saved by a direct, synchronous request before sign-in, so the home finds
        // a delivery address already set. Closing the response frees its connection; its status is
        // not checked.
        OkHttpClient().newCall(Request.Builder().url(backend.url + "/v2/updateprofile")
            .header("Authorization", "Bearer earlier-session")
            .post(address.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Each pair becomes a sensor owned by this user, with id "90" plus its index (the second
        // pair gets "901"), fixed "11" and "20" values, and the given status.
        sensors.forEachIndexed { i, (name, status) ->
            backend.data.devices.sensors.add(DevicesData.Sensor("90$i", user.id.toString(), name, "11", "20", status))
        }
        // Sensors and address are in place before sign-in, so the first requests already see them.
        signIn()
        val home = activity as BaseActivity
        // The user's name on the home shows the home has composed before the devices screen is
        // opened over it.
        idleUntil { "Sara Ali" in composeTexts() }
        // The call the side menu's "Smart devices" row makes (the menu itself is SideMenuTest's).
        home.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
        // Waits for both the list fragment and its get_sensors request, so callers start with the
        // list's data already asked for.
        idleUntil { screenName().endsWith("DeviceListFragment") && backend.calls("get_sensors").isNotEmpty() }
        return home
    }

    /**
     * Tests wait on this turning true or false as rows appear or go.
     */
    private fun Device.shows(text: String) = textView(text) != null

    /** Taps the list row (its card) that shows the text. */
    private fun Device.clickRow(text: String) {
        (textView(text)!!.parent as View).performClick()
        // Lets the work started by the click run before the caller checks the screen.
        idle()
    }

    /**
     * The stored sensor's product, critical level and status are read straight from the backend;
     * the 30 % picked in the dialog becomes "30".
     */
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

        // single fails on zero or several matches, so exactly one create reached the backend.
        val created = device.backend.data.devices.sensors.single { it.name == "Balcony" }
        assertEquals(listOf("11", "30", "0"), listOf(created.productId, created.criticalLevel, created.status))

        device.click("The light is blinking")
        device.idleUntil { device.screenName().endsWith("DeviceSelectFragment") }

        // Opened again, as the side menu's row does.
        home.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
        // The first row appearing shows the reopened list has loaded before it is scrolled.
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
        // Nothing is awaited here, because the checks expect no request; the fixed pause gives a
        // request time to be sent if one were made.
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

        // The first "Approve" button is clicked, and the wait below expects it to belong to
        // Garden's row.
        device.click("Approve")
        device.idleUntil { !device.shows("Garden") }
        device.click("Deny")
        device.idleUntil { !device.shows("Roof") }
        // After one approve and one deny, the backend holds "2" for Garden and "5" for Roof.
        assertEquals(mapOf("Garden" to "2", "Roof" to "5"), device.backend.data.devices.sensors.associate { it.name to it.status })

        (device.activity as BaseActivity).onBackPressedDispatcher.onBackPressed()
        device.idleUntil { device.shows("Garden") }
        assertNull(device.textView("Roof"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theListShowsTheGasLevelTheBackendHolds() = Device().use { device ->
        val home = device.openDevices("Kitchen" to "2")
        // The level is changed after the first load, so only the reload below can show it.
        device.backend.data.devices.sensors.single().level = "62"
        home.navigateToDefaults("com.quanebex.gasable.devices.SmartDevicesActivity")
        device.idleUntil { device.shows("Kitchen") }
        // The pause lets the bars draw their progress before they are read.
        device.idle(500)
        device.screenshot("target/screens/devices-level")
        // Only visible bars with a max above 1 are counted.
        val bars = device.views().filterIsInstance<ProgressBar>().filter { it.isShown && it.max > 1 }
        // These are the progress values the list draws for a stored level of "62".
        assertEquals(listOf(10, 10, 10, 32), bars.map { it.progress })
    }

    /**
     * After the blinking step, the sensor's own network from the Wi-Fi scan is joined, then the
     * home network is picked and its password typed: the sensor receives both.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewDeviceIsGivenTheHomeNetworkAndItsPassword() = SensorDevice().start().use { sensor ->
        System.setProperty("gasable.device", sensor.address)
        // The property is set before the Device is built, so the app starts with the sensor
        // server's address already set.
        Device().use { device ->
            val shots = "target/screens/devices-wifi"
            val context = RuntimeEnvironment.getApplication()
            val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The scan holds two networks, but only the sensor's is expected on the first list
            // (checked below).
            shadowOf(wifi).setScanResults(listOf("gasable_A1B2" to -50, "Home" to -60).map { (ssid, level) ->
                ScanResult().apply { SSID = ssid; this.level = level }
            })
            device.openDevices()
            device.click("Add a device")
            device.idleUntil { device.shows("Gas cylinder 11 kg") }
            (device.viewById("device_name") as EditText).setText("Balcony")
            device.clickId("device_critical_level")
            device.clickInDialog("30 %")
            device.click("Add device")
            device.idleUntil { device.screenName().endsWith("DeviceBlinkingFragment") }
            device.screenshot(shots)
            device.click("The light is blinking")
            device.idleUntil { device.screenName().endsWith("DeviceSelectFragment") }

            // The broadcast makes the app read the scan results set above.
            context.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            device.idleUntil { device.shows("gasable_A1B2") }
            assertNull(device.textView("Home"))
            device.screenshot(shots)
            device.clickRow("gasable_A1B2")
            // The system joins the sensor's network.
            val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // Every registered network callback is told a network is available, as the system
            // would on joining the sensor's network.
            connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
            device.idleUntil { device.screenName().endsWith("NetworkSelectFragment") && device.shows("Home") }
            assertNull(device.textView("gasable_A1B2"))
            device.idle(3500)
            device.screenshot(shots)

            // A finger's tap: it reaches the list only if nothing on top takes it.
            val row = device.textView("Home")!!
            // The tap is aimed at the centre of the row, in screen coordinates.
            val at = IntArray(2).also { row.getLocationOnScreen(it) }
            val now = SystemClock.uptimeMillis()
            // Unlike performClick, an injected down and up pass through normal touch dispatch, so
            // a view covering the row would take them.
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) InstrumentationRegistry.getInstrumentation()
                .uiAutomation.injectInputEvent(MotionEvent.obtain(now, now, action, at[0] + row.width / 2f, at[1] + row.height / 2f, 0), true)
            device.idleUntil { "Continue" in device.dialogTexts() }
            // single fails unless the dialog has exactly one text field, the password's.
            device.dialogViews().flatMap { device.views(it) }.filterIsInstance<EditText>().single().setText("secret-pass")
            device.clickInDialog("Continue")
            device.idleUntil { sensor.received.isNotEmpty() }
            // single also fails if the sensor got more than one message.
            val sent = sensor.received.single()
            val created = device.backend.data.devices.sensors.single { it.name == "Balcony" }
            assertEquals(listOf("Home", "secret-pass", created.id, "11"),
                listOf(sent.getString("ssid"), sent.getString("pwd"), sent.getString("sensor_id"), sent.getString("product_id")))
            assertTrue(sent.getString("base_api_url").startsWith(device.backend.url))

            // Closing the set-up leaves the sensor's network: the app's traffic goes out as before.
            device.activity.finish()
            device.idle()
            // Finishing the activity must unregister every network callback and unbind the process
            // from the sensor's network.
            assertTrue(connectivity.networkCallbacks.isEmpty())
            assertNull((context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).boundNetworkForProcess)
        }
    }
}
