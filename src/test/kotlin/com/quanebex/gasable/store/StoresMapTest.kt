package com.quanebex.gasable.store

import com.quanebex.core.model.orders.OrderType
import com.quanebex.gasable.home.HomeActivity
import com.quanebex.gasable.location.searchPlace
import com.quanebex.gasable.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.Device
import start.MapRenderer
import start.WorkerFilter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoresMapTest {

    /**
     * A guest's start opens the stores map: the stores and charging stations around the place
     * searched stand on it as markers; a store tapped shows its sheet, buying from it makes the order
     * a store order of that store; a charger tapped shows its install dialog with its distance from
     * the place.
     */
    @Test
    @Config(shadows = [WorkerFilter::class])
    fun aGuestBuysFromAStoreOnTheMapAndSeesACharger(): Unit = Device().use { device ->
        device.launch(SplashActivity::class.java)
        device.idleUntil { device.screenName().endsWith("WelcomeFragment") }
        device.clickId("welcome_guest")
        // A guest has no place yet: the map's place search picks one.
        device.idleUntil { "Search here" in device.composeTexts() }
        device.click("Search here")
        device.searchPlace("olaya", "Olaya")
        device.idleUntil { listOf("Clear Water", "North Gas Station", "Tahlia EV Charging").all { it in MapRenderer.markers } }
        assertEquals(24.70, MapRenderer.markers.getValue("Clear Water").first.latitude, 0.0)
        // Chargers farther than the nearby search's 50 km stay off the map.
        assertFalse("Corniche EV Charging" in MapRenderer.markers)

        MapRenderer.tap("Clear Water")
        device.idleUntil { "Buy from this store" in device.dialogTexts() }
        device.screenshot("target/screens/map")
        device.clickInDialog("Buy from this store")
        device.idleUntil { "Buy from this store" in device.composeTexts() }
        device.click("Buy from this store")
        val orderType = (device.activity as HomeActivity).checkoutViewModel.orderState.orderType
        assertEquals("Clear Water", (orderType as OrderType.StoreOrder).store.name)

        MapRenderer.tap("Tahlia EV Charging")
        device.idleUntil { "Tahlia EV Charging" in device.dialogTexts() }
        assertTrue(device.dialogTexts().containsAll(listOf("0.32 km", "New", "Install")))
    }
}
