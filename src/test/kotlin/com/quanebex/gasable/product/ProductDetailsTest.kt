package com.quanebex.gasable.product

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductDetailsTest {

    /** Signs in, picks the address and opens the gas category's 11 kg cylinder. */
    private fun Device.openProduct() {
        signIn()
        idleUntil { "Select your address" in composeTexts() }
        click("Select your address")
        idleUntil { "Update" in dialogTexts() }
        clickInDialog("Update")
        idleUntil { "Gas cylinders" in composeTexts() }
        click("Gas cylinders")
        idleUntil { "Gas cylinder 11 kg" in composeTexts() }
        click("Gas cylinder 11 kg")
        idleUntil { "Add" in composeTexts() }
    }

    @Test
    fun theQuantityTypedOnAProductsDetailsReachesTheCart(): Unit = Device().use { device ->
        device.openProduct()
        device.screenshot("target/screens/product")
        // The number pad's keys append their digits: 1 then 2 make 12.
        device.click("1")
        device.click("2")
        device.idleUntil { "12" in device.composeTexts() }
        device.click("Add")
        device.idleUntil { "12 products for 300.00 SAR" in device.composeTexts() }
    }
}
