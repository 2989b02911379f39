package com.quanebex.gasable.station

import app.api.ApiClientProvider
import app.map.events.DismissCallback
import app.orders.ApiDataSource
import app.ui6.PowerlyInstallDialog
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import charging.stations.ChargingStationViewModel
import com.quanebex.core.model.location.Target
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChargingStationsTest {

    /**
     * The map screen's load of the charging stations around its place (DismissCallback, through
     * ChargingStationViewModel's nearby search of the Places stand-in): the stations within 50 km,
     * each with its distance from the user; a station then shows in the charger dialog
     * (PowerlyInstallDialog: the power source card with its title, distance and install button).
     */
    @Test
    fun theChargingStationsAroundAPlaceAreLoadedAndOneShowsItsData(): Unit = Device().use { device ->
        val viewModel = ChargingStationViewModel(ApiDataSource(ApiClientProvider(), 0))
        viewModel.userLocation.value = Target(24.71, 46.69)
        // The search's answer comes through a listener on the main thread, which the load waits for.
        val load = CoroutineScope(Dispatchers.Default).launch { DismissCallback(viewModel, 24.71, 46.69, null).invoke(this) }
        while (!load.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

        val station = viewModel.stations.single()
        assertEquals("Tahlia EV Charging", station.title)
        assertEquals(1.90, station.distance, 0.0)
        assertEquals(5.0, station.rating, 0.0)

        var dismissed = false
        device.launch(ComponentActivity::class.java).setContent {
            PowerlyInstallDialog({ station }, false, { !dismissed }, { dismissed = true }, {}, currentComposer, 0)
        }
        device.idleUntil { "Tahlia EV Charging" in device.dialogTexts() }
        assertTrue(device.dialogTexts().containsAll(listOf("1.9 km", "New", "Install")))
    }
}
