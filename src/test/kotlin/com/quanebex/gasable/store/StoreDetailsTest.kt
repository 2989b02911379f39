package com.quanebex.gasable.store

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.quanebex.gasable.home.toCategories
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreDetailsTest {

    /** A store tapped in a category's stores tab opens its details: the store and its products. */
    @Test
    fun aStoreTappedInACategoryShowsItsDetails(): Unit = Device().use { device ->
        device.toCategories()
        device.click("Gas cylinders")
        device.idleUntil { "Stores" in device.composeTexts() }
        device.click("Stores")
        device.idleUntil { "North Gas Station" in device.composeTexts() }
        device.click("North Gas Station")
        // The store's details: its area, whether it is open, its rating, then its own products.
        device.idleUntil { "Open now" in device.composeTexts() && "Gas cylinder 25 kg" in device.composeTexts() }
        device.screenshot("target/screens/store")
        assertTrue("Riyadh" in device.composeTexts())
        assertTrue(device.backend.received.any { it.path.endsWith("/products") && it.field("store_id") == "11" })
    }
}
