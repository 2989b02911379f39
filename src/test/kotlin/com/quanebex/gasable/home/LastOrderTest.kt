package com.quanebex.gasable.home

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LastOrderTest {

    /**
     * The home's last order card repeats the order: its repeat button asks for that order's
     * products in the user's area and opens the products with them in the cart.
     */
    @Test
    fun theLastOrdersRepeatButtonPutsItsProductsInTheCart(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5001", 1, 35.0).apply {
            this["order_products"] = listOf(mapOf("id" to "101", "service_id" to 2, "quantity" to 1))
        }
        device.signIn()
        device.idleUntil { "Select your address" in device.composeTexts() }
        device.click("Select your address")
        device.idleUntil { "Update" in device.dialogTexts() }
        device.clickInDialog("Update")
        device.idleUntil { "Repeat" in device.composeTexts() }
        device.click("Repeat")
        device.idleUntil { "Gas cylinder 11 kg" in device.composeTexts() }

        assertTrue(device.backend.received.any { it.path.endsWith("/products") && it.field("order_id") == "5001" })
    }
}
