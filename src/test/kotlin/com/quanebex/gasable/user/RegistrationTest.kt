package com.quanebex.gasable.user

import android.widget.RadioButton
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import start.Device

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /** A number the backend doesn't know: confirmed, verified with the texted code; returns on the account form. */
    private fun Device.registerNewNumber() {
        openLogin()
        (viewById("register_phone_number") as TextView).text = "555123987"
        clickId("register_continue")
        // The confirmation dialog is found by its text containing the typed number, so
        // clickInDialog only runs once that dialog is showing.
        idleUntil { dialogTexts().any { it.contains("555123987") } }
        clickInDialog(activity.getString(com.quanebex.gasable.R.string.correct_and_continue))
        idleUntil { screenName().endsWith("VerificationFragment") }
        (viewById("verification_pin") as TextView).text = backend.data.outbox.last { it.phone == "966555123987" }.code
        clickId("verification_next")
        idleUntil { screenName().endsWith("AccountInfoFragment") }
    }

    @Test
    fun aNewNumberRegistersAndFillsTheAccountForm() = Device().use { device ->
        device.registerNewNumber()
        (device.viewById("account_first_name") as TextView).text = "Omar"
        (device.viewById("account_last_name") as TextView).text = "Khalil"
        (device.viewById("account_email") as TextView).text = "omar.khalil@example.org"
        (device.viewById("account_business") as RadioButton).isChecked = true
        device.clickId("account_next")
        device.idleUntil { device.screenName().startsWith("HomeActivity") }

        val user = device.backend.data.users["966555123987"]!!
        assertEquals(listOf("Omar", "Khalil", "omar.khalil@example.org"), listOf(user.firstName, user.lastName, user.email))
        // The checked business button is expected to reach update_profile as customer_type "R";
        // single() also fails if the profile was sent more than once.
        assertEquals("R", device.backend.calls("update_profile").single().field("customer_type"))
        device.idleUntil { device.composeTexts().any { it.contains("Omar") } }
    }

    @Test
    fun theFormRefusesAnEmptyFirstNameAndSendsNothing() = Device().use { device ->
        device.registerNewNumber()
        (device.viewById("account_last_name") as TextView).text = "Khalil"
        (device.viewById("account_email") as TextView).text = "omar.khalil@example.org"
        device.clickId("account_next")
        // A fixed wait instead of idleUntil, since the expected outcome is that nothing happens
        // and there is no condition to wait for.
        device.idle(500)

        val refusal = device.activity.getString(com.quanebex.gasable.R.string.enter_your_first_name)
        // The refusal may show as a visible text view, a toast or a dialog text; any one of them
        // passes.
        assertTrue(device.textView(refusal) != null || ShadowToast.getTextOfLatestToast() == refusal ||
            device.dialogTexts().contains(refusal))
        assertEquals(device.activity.getString(com.quanebex.gasable.R.string.first_name_title),
            (device.viewById("account_first_name") as TextView).error?.toString())
        assertTrue(device.backend.calls("update_profile").isEmpty())
        // The full screen name shows the app stayed on the account form rather than moving on.
        assertEquals("UserActivity-NavHostFragment-AccountInfoFragment", device.screenName())
    }
}
