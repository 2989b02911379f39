/*
 * Starts SplashActivity with the extras of a tapped push and checks which activities it starts and
 * with which extras. The tap helper gathers the intents started at once and those started after
 * 600 ms more of main-looper time. The first four tests use only that helper. The last test uses a
 * Device whose backend reports maintenance, and checks that the maintenance screen stays until the
 * backend's maintenance_mode call reports it is over.
 */
package com.quanebex.gasable.splash

import android.content.Intent
import android.os.Looper
import com.quanebex.gasable.sidemenu.support.SupportActivity
import com.quanebex.gasable.user.UserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Starts the splash screen for a tapped push and returns the intents it starts: those started
     * at once, then those started within the next 600 ms.
     */
    private fun tap(vararg extras: Pair<String, String>): List<Intent> {
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        extras.forEach { (k, v) -> push.putExtra(k, v) }
        // setup() takes the activity through its start-up lifecycle before the queued work is run.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains the queue of started
        // activities; toMutableList reads it now, before the clock moves on.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toMutableList()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The later intents are appended after the earlier ones, so the list keeps the order they
        // were started in.
        return started + generateSequence { shadowOf(splash).nextStartedActivity }
    }

    @Test
    fun aSupportPushOpensTheAccountScreenThenSupportWithTheOrder() {
        val started = tap("notification_type" to "support", "order_id" to "17")
        // The account screen must start first and support second, with the order id passed to
        // support.
        assertEquals(listOf(UserActivity::class.java.name, SupportActivity::class.java.name), started.map { it.component!!.className })
        assertEquals("17", started[1].getStringExtra("order_id"))
    }

    @Test
    fun anAdminPushOpensTheMessageScreenWithTitleBodyAndPromo() {
        val started = tap("notification_type" to "admin", "title" to "Offer", "body" to "Half price", "promo_code" to "HALF")
        val admin = started.single { it.component!!.className == AdminNotificationsActivity::class.java.name }
        assertEquals("Offer", admin.getStringExtra("ADMIN_TITLE"))
        assertEquals("Half price", admin.getStringExtra("ADMIN_MSG"))
        assertEquals("HALF", admin.getStringExtra("ADMIN_PROMO"))
    }

    @Test
    fun adminKeysWinOverTitleAndBody() {
        // The ADMIN_ keys are given along with title and body, and the asserts below require their
        // values to be the ones used.
        val started = tap("notification_type" to "payment_failed", "ADMIN_TITLE" to "Payment failed", "ADMIN_MSG" to "Try again",
            "title" to "ignored", "body" to "ignored")
        val admin = started.single { it.component!!.className == AdminNotificationsActivity::class.java.name }
        assertEquals("Payment failed", admin.getStringExtra("ADMIN_TITLE"))
        assertEquals("Try again", admin.getStringExtra("ADMIN_MSG"))
        // No promo is given, so the message screen gets no promo extra.
        assertNull(admin.getStringExtra("ADMIN_PROMO"))
    }

    @Test
    fun aRescheduleWithoutAnOrderOpensOnlyTheAccountScreen() {
        // The push names a driver but no order, and only the account screen may start.
        val started = tap("notification_type" to "reschedule_request", "driver_id" to "5")
        assertEquals(listOf(UserActivity::class.java.name), started.map { it.component!!.className })
    }

    @Test
    fun whileTheUsersDetailsSayMaintenanceItsScreenWaitsUntilTheBackendSaysItIsOver(): Unit = start.Device().use { device ->
        device.backend.data.maintenance = true
        device.signIn()
        device.launch(SplashActivity::class.java)
        device.idleUntil { device.screenName() == "MaintenanceActivity" }
        device.idleUntil { device.backend.calls("maintenance_mode").isNotEmpty() }
        // After the first check, a further idle shows the screen stays while the backend still
        // reports maintenance.
        device.idle(500)
        assertEquals("MaintenanceActivity", device.screenName())
        assertEquals(device.activity.getString(com.quanebex.gasable.R.string.maintenance_mode_title),
            (device.viewById("toolbar") as androidx.appcompat.widget.Toolbar).title.toString())

        device.backend.data.maintenance = false
        // Relaunching the maintenance screen with maintenance off makes it check again.
        device.launch(MaintenanceActivity::class.java)
        // Back through the splash, which opens a signed-in person's home.
        device.idleUntil { device.screenName().startsWith("HomeActivity") }
        // Two maintenance_mode calls are expected in all: the check while maintenance was on and
        // the one after it was switched off.
        assertEquals(2, device.backend.calls("maintenance_mode").size)
    }
}
