/*
 * Drives the address picker under Robolectric in three situations: location services turned off, a
 * place found by text search, and a simulated device position. Each test signs in, waits for the
 * home's "Select your address" entry and opens the picker. It then follows the dialog's texts step
 * by step and checks either the message shown or the latitude and longitude strings the backend
 * received in its single updateprofile call.
 */
package com.quanebex.gasable.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.Device
import start.FusedLocation
import start.WorkerFilter

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    @Test
    fun withLocationServicesOffTheAddressPickerSaysSo(): Unit = Device().use { device ->
        val locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // Location is turned off before sign-in, so the picker already finds it off when it opens.
        locations.setLocationEnabled(false)
        device.signIn()
        // The first screen gets the argument 60000 for its wait; the later waits in this file use
        // the default.
        device.idleUntil(60000) { "Select your address" in device.composeTexts() }
        device.click("Select your address")
        device.idleUntil { "Location services are off. Turn them on to find your address." in device.dialogTexts() }
    }

    @Test
    @Config(shadows = [WorkerFilter::class])
    fun aPlaceFoundBySearchIsTheAddressSaved(): Unit = Device().use { device ->
        device.signIn()
        device.idleUntil(60000) { "Select your address" in device.composeTexts() }
        device.click("Select your address")
        device.idleUntil { "Search for an address" in device.dialogTexts() }
        device.clickInDialog("Search for an address")
        // Types "olaya" into the search field and clicks the result that shows "Olaya"; the saved
        // coordinates below come from that result.
        device.searchPlace("olaya", "Olaya")
        device.idleUntil { "Update" in device.dialogTexts() }
        device.clickInDialog("Update")
        device.idleUntil { device.backend.calls("updateprofile").isNotEmpty() }
        // single() fails the test if the profile was updated more than once.
        val saved = device.backend.calls("updateprofile").single()
        assertEquals("24.6907", saved.field("latitude"))
        assertEquals("46.6855", saved.field("longitude"))
    }

    @Test
    @Config(shadows = [FusedLocation::class])
    fun theDevicePositionIsTheAddressSaved(): Unit = Device().use { device ->
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted up front so the picker can read the position
        // without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The simulated GPS fix carries the exact coordinates that must come back in the saved
        // fields.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.7743; longitude = 46.7386 })
        device.signIn()
        device.idleUntil(60000) { "Select your address" in device.composeTexts() }
        device.click("Select your address")
        device.idleUntil { "Update" in device.dialogTexts() }
        // The picker asks for the position a second after it opens.
        val asked = System.currentTimeMillis() + 1500
        // Waits 1500 ms of wall time while idling the looper, which is 500 ms past the picker's
        // request, so the position has arrived before Update is clicked.
        device.idleUntil { System.currentTimeMillis() > asked }
        device.clickInDialog("Update")
        device.idleUntil { device.backend.calls("updateprofile").isNotEmpty() }
        val saved = device.backend.calls("updateprofile").single()
        // The saved values match the simulated Location, which shows the device position became
        // the address.
        assertEquals("24.7743", saved.field("latitude"))
        assertEquals("46.7386", saved.field("longitude"))
    }
}

/** In the place search that shows: types [query] and picks the [place] it finds. */
internal fun Device.searchPlace(query: String, place: String) {
    // The search field appears after the search opens, so this waits until any dialog holds an
    // EditText.
    idleUntil { dialogViews().flatMap { views(it) }.any { it is EditText } }
    dialogViews().flatMap { views(it) }.filterIsInstance<EditText>().first().setText(query)
    idleUntil { place in dialogTexts() }
    clickInDialog(place)
}
