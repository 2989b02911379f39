package com.quanebex.gasable.user

import android.provider.Settings
import android.widget.EditText
import app.api.AppConfig
import app.storage.UserStorage
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Device

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun aRegisteredNumberSignsInWithTheTextedCode() = Device().use { device ->
        device.signIn()
        // The login field takes the number without 966; the request must carry it with the prefix.
        assertEquals("966500000001", device.backend.calls("sign_in").single().field("contact_number"))

        val token = device.backend.data.users["966500000001"]!!.token
        assertEquals(token, UserStorage.userStorage.getToken())
        // The same token must be both stored and set for the app's requests.
        assertEquals(token, AppConfig.accessToken)

        // Opened again, the app starts the signed-in person at a new home.
        val home = device.activity
        device.launch(com.quanebex.gasable.splash.SplashActivity::class.java)
        // The identity check makes sure a new HomeActivity came up, not the earlier one still
        // counted as on top.
        device.idleUntil { device.screenName().startsWith("HomeActivity") && device.activity !== home }
    }

    @Test
    fun aNumberTypedInArabicDigitsSignsInAsTheSameNumber() = Device().use { device ->
        device.openLogin()
        // These digits must reach the backend as the same contact number that signIn's 500000001
        // produces.
        device.enterNumberAndCode("\u0660\u0665\u0660\u0660\u0660\u0660\u0660\u0660\u0660\u0661")
        device.idleUntil { device.screenName().startsWith("HomeActivity") }
        assertEquals("966500000001", device.backend.calls("sign_in").single().field("contact_number"))
    }

    @Test
    fun signingInTurnsThisDevicesPushNotificationsOn() = Device().use { device ->
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The app reads the device id when it starts.
        UserStorage.userStorage = UserStorage(context)
        device.signIn()
        // Push registration comes after the home screen shows, so the test waits for a
        // push-notifications/ request before checking.
        device.idleUntil { device.backend.received.any { it.path.startsWith("push-notifications/") } }
        // The set must hold exactly the id put into Settings above.
        assertEquals(setOf("a1b2c3d4e5f60718"), device.backend.data.chat.pushDevices.toSet())
    }

    @Test
    fun aRewardsListTheServerFailsLeavesTheHomeOpen() = Device().use { device ->
        // On a device an exception that no coroutine catches ends the app; here it is kept.
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        val crashes = ArrayList<Throwable>()
        // Uncaught exceptions on this thread are collected instead of ending the run; the finally
        // block restores the earlier handler for later tests.
        thread.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            device.backend.route("POST rewards_list") { _, _ -> throw Backend.Failure(500, "Server error") }
            device.signIn()
            device.idleUntil { device.backend.calls("rewards_list").isNotEmpty() }
            // A further second of looper time lets the failed call's exception surface before the
            // checks.
            device.idle(1000)
            assertEquals(emptyList<Throwable>(), crashes)
            assertTrue(device.screenName().startsWith("HomeActivity"))
        } finally {
            thread.uncaughtExceptionHandler = before
        }
    }

    @Test
    fun aWrongCodeKeepsTheVerificationScreenAndStoresNoToken() = Device().use { device ->
        device.openLogin()
        (device.viewById("register_phone_number") as EditText).setText("500000001")
        device.clickId("register_continue")
        device.idleUntil { device.screenName().endsWith("VerificationFragment") }
        val right = device.backend.data.outbox.single().code
        (device.viewById("verification_pin") as EditText).setText(if (right == "1111") "2222" else "1111")
        device.clickId("verification_next")
        device.idleUntil { device.backend.calls("loginsmsverification").isNotEmpty() }
        // The extra second gives any wrong navigation time to happen before the screen is checked.
        device.idle(1000)

        assertEquals("UserActivity-NavHostFragment-VerificationFragment", device.screenName())
        // Null and empty both count as no token stored.
        assertTrue(UserStorage.userStorage.getToken().isNullOrEmpty())
    }
}
