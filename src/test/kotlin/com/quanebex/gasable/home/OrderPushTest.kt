/*
 * Checks that an intent to the splash screen carrying a reschedule_request type and an order id
 * leads, through the home, to that order's status page. The order is added to the fake backend
 * before sign-in so that page can load it.
 */
package com.quanebex.gasable.home

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderPushTest {

    /**
     * A tapped driver push about an order (a reschedule request) opens the home, whose pending
     * route then opens that order's status page, once.
     */
    @Test
    fun aTappedOrderPushOpensTheOrdersStatusPage(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5)
        device.signIn()
        // The pause lets the home settle after sign-in before the push intent arrives.
        device.idle(1500)

        // The splash class is loaded by name and checked to be an Activity before it is launched.
        val splash = Class.forName("com.quanebex.gasable.splash.SplashActivity").asSubclass(Activity::class.java)
        val push = Intent(device.activity, splash)
            .putExtra("notification_type", "reschedule_request")
            .putExtra("order_id", "5001")
        device.launch(splash, push)
        device.idleUntil { device.screenName().startsWith("HomeActivity") && "Cancel order" in device.composeTexts() }

        assertTrue(device.composeTexts().joinToString().contains("5001"))
        val home = device.activity as com.quanebex.gasable.home.HomeActivity
        // Following the push leaves the home with no selected store.
        assertNull(home.homeViewModel.selectedStore.value)
    }
}
