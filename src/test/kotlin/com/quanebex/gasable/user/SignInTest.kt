package com.quanebex.gasable.user

import android.widget.EditText
import app.api.AppConfig
import app.storage.UserStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun aRegisteredNumberSignsInWithTheTextedCode() = Device().use { device ->
        device.signIn()
        assertEquals("966500000001", device.backend.calls("sign_in").single().field("contact_number"))

        val token = device.backend.data.users["966500000001"]!!.token
        assertEquals(token, UserStorage.userStorage.getToken())
        assertEquals(token, AppConfig.accessToken)

        // Opened again, the app starts the signed-in person at a new home.
        val home = device.activity
        device.launch(com.quanebex.gasable.splash.SplashActivity::class.java)
        device.idleUntil { device.screenName().startsWith("HomeActivity") && device.activity !== home }
    }

    @Test
    fun aNumberTypedInArabicDigitsSignsInAsTheSameNumber() = Device().use { device ->
        device.openLogin()
        device.enterNumberAndCode("\u0660\u0665\u0660\u0660\u0660\u0660\u0660\u0660\u0660\u0661")
        device.idleUntil { device.screenName().startsWith("HomeActivity") }
        assertEquals("966500000001", device.backend.calls("sign_in").single().field("contact_number"))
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
        device.idle(1000)

        assertEquals("UserActivity-NavHostFragment-VerificationFragment", device.screenName())
        assertTrue(UserStorage.userStorage.getToken().isNullOrEmpty())
    }
}
