/*
 * Opens the home's side menu as a signed-in user and checks its rows against the in-process
 * backend: profile edits and logout, the notification history, the invite link, the language, the
 * login content provider and promo codes. savedAddress stores a delivery address on the backend
 * before sign-in, and openMenu calls it and then signs in and opens the menu. Each test starts
 * with openMenu, directly or by another helper. SettingsTest reuses openMenu through a new
 * SideMenuTest instance.
 */
package com.quanebex.gasable.sidemenu

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.SideMenuData
import com.quanebex.gasable.R
import app.storage.UserStorage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Device

/** The stand-in's user saved a delivery address before (on another phone), so the home opens whole. */
internal fun savedAddress(device: Device) {
    val user = device.backend.data.users["966500000001"]!!
    // Gives the backend user a token so the request below is accepted as that user's own.
    user.token = "earlier-session"
    // The address fields the profile update stores, including area, city and coordinates.
    val body = """{"area":"1","city_id":"1","users_address":"Olaya","latitude":"24.7","longitude":"46.6"}"""
    // The request goes through the backend's own update endpoint, synchronously; close releases
    // the response.
    OkHttpClient().newCall(Request.Builder().url(device.backend.url + "/v2/updateprofile")
        .header("Authorization", "Bearer earlier-session")
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
}

@RunWith(RobolectricTestRunner::class)
class SideMenuTest {
    /** Signs in and opens the side menu from the user's name in the home header. */
    internal fun openMenu(device: Device) {
        // The address must be saved before sign-in, or the home loads without it.
        savedAddress(device)
        device.signIn()
        // The user's name in the home header marks that the home has loaded and that the name is
        // there to tap.
        device.idleUntil { "Sara Ali" in device.composeTexts() }
        device.click("Sara Ali")
        device.idleUntil { "See profile" in device.composeTexts() }
    }

    @Test
    fun theEditedProfileIsSavedAndLoggingOutReturnsToTheWelcomeScreen(): Unit = Device().use { device ->
        openMenu(device)
        device.click("See profile")
        device.idleUntil { device.screenName() == "ProfileActivity" }
        (device.viewById("last_name_tilet") as EditText).setText("Haddad")
        device.clickId("publish_btn")
        val user = device.backend.data.users["966500000001"]!!
        // The wait is on the backend's record, not the screen, so it proves the edit was sent.
        device.idleUntil { user.lastName == "Haddad" }
        assertEquals("Sara", user.firstName)

        device.clickId("logout_btn")
        device.clickInDialog("Yes")
        device.idleUntil { device.screenName().endsWith("WelcomeFragment") }
        // Logout must clear both the backend's token for the user and the token stored on the
        // device.
        assertNull(user.token)
        assertTrue(UserStorage.userStorage.getToken().isNullOrEmpty())
    }

    @Test
    fun theHomeHeaderShowsTheNameSavedOnTheProfile(): Unit = Device().use { device ->
        openMenu(device)
        device.click("See profile")
        device.idleUntil { device.screenName() == "ProfileActivity" }
        (device.viewById("last_name_tilet") as EditText).setText("Haddad")
        device.clickId("publish_btn")
        device.idleUntil { device.backend.data.users["966500000001"]!!.lastName == "Haddad" }
        // Going back to the home must show the new name in its header.
        device.back()
        device.idleUntil { "Sara Haddad" in device.composeTexts() }
    }

    @Test
    fun theNotificationHistoryShowsOnlyTheUsersNotificationsNewestFirst(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // Two notifications belong to this user and one to user "999"; the second's date is later
        // than the first's, though it is listed after it here.
        device.backend.data.sideMenu.notifications.addAll(listOf(
            SideMenuData.Notification("1", userId, "promo", "Ten percent off", "Use SAVE10", "2026-12-01", "10:00"),
            SideMenuData.Notification("2", userId, "order", "Order delivered", "Order 77", "2026-12-10", "10:00"),
            SideMenuData.Notification("3", "999", "order", "Someone else's order", "Order 78", "2026-12-11", "10:00")))
        openMenu(device)
        device.click("Notifications")
        device.idleUntil { device.textView("Order delivered") != null }

        // Collects the texts of the visible text views in view-tree order.
        val shown = device.views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        // Filtering keeps that order, so comparing with the two titles checks that the newer one
        // is shown first.
        assertEquals(listOf("Order delivered", "Ten percent off"), shown.filter { it == "Order delivered" || it == "Ten percent off" })
        assertFalse("Someone else's order" in shown)
    }

    @Test
    fun aProfileTheServerRefusesIsNotSavedAndItsReasonIsShown(): Unit = Device().use { device ->
        openMenu(device)
        device.click("See profile")
        device.idleUntil { device.screenName() == "ProfileActivity" }
        (device.viewById("email_tilet") as EditText).setText("sara.example.com")
        device.clickId("publish_btn")
        // Both the request and its dialog are awaited before the dialog's text is read.
        device.idleUntil { device.backend.calls("update_profile").isNotEmpty() && device.dialogTexts().isNotEmpty() }

        assertTrue("The e-mail address is not valid" in device.dialogTexts())
        // The stored address is still the one the user had before the refused save.
        assertEquals("sara@example.com", device.backend.data.users["966500000001"]!!.email)
    }

    @Test
    fun theHeaderShowsTheUserOnceAndInviteCopiesAndSharesTheLinkUnderItsTitle(): Unit = Device().use { device ->
        openMenu(device)
        // The home's header behind the menu, and the menu's header once.
        assertEquals(2, device.composeTexts().count { it == "Sara Ali" })
        assertEquals(1, device.composeTexts().count { it == "See profile" })
        // The row is found by its string resource, as are the titles compared below.
        device.click(device.activity.getString(R.string.invite))
        device.idleUntil { device.screenName() == "InviteActivity" }
        assertEquals(device.activity.getString(R.string.invite), (device.viewById("toolbar") as Toolbar).title.toString())

        device.clickId("button_copy")
        val link = "https://play.google.com/store/apps/details?id=com.quanebex.gasable"
        val clipboard = device.activity.getSystemService(ClipboardManager::class.java)!!
        // The copy button puts the store link on the clipboard as its first item.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(device.activity.getString(R.string.link_copied), (device.viewById("copy_label") as TextView).text.toString())

        // Share starts a chooser; the intent actually sent sits inside its EXTRA_INTENT.
        device.viewById("button_share").performClick()
        val chooser = shadowOf(device.activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared text is the invite message, one space, then the link.
        assertEquals(device.activity.getString(R.string.invite_message) + " " + link, sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun eachRowOpensItsScreenUnderItsTitle(): Unit = Device().use { device ->
        openMenu(device)
        // Each entry is the row's label, the start of the screen's name and the toolbar title
        // expected; the balance row's title differs from its label.
        val screens = listOf(
            Triple(R.string.title_notifications, "NotificationsActivity", R.string.title_notifications),
            Triple(R.string.wallet_title, "WalletActivity", R.string.wallet_title),
            Triple(R.string.balance_title, "ShowBalanceActivity", R.string.show_balance),
        )
        for ((row, screen, title) in screens) {
            // The menu is reopened from the header only when its profile row is not already shown.
            if ("See profile" !in device.composeTexts()) device.click("Sara Ali")
            device.idleUntil { device.activity.getString(row) in device.composeTexts() }
            device.click(device.activity.getString(row))
            device.idleUntil { device.screenName().startsWith(screen) }
            // single fails if no toolbar, or more than one, is visible.
            val toolbar = device.views().filterIsInstance<Toolbar>().single { it.isShown }
            assertEquals(device.activity.getString(title), toolbar.title.toString())
            device.back()
            device.idleUntil { device.screenName().startsWith("HomeActivity") }
        }
    }

    @Test
    fun theSharedLoginProviderHandsOutTheSessionWhileSignedInOnly(): Unit = Device().use { device ->
        val uri = Uri.parse("content://com.quanebex.gasable.login.provider/token")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        openMenu(device)
        val user = device.backend.data.users["966500000001"]!!
        resolver.query(uri, null, null, null, null)!!.use { cursor ->
            assertTrue(cursor.moveToFirst())
            // While signed in, the provider's first row holds the user's id, phone and token in
            // columns 0, 1 and 2.
            assertEquals(listOf(user.id.toString(), "966500000001", user.token),
                listOf(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
        }

        device.click("See profile")
        device.idleUntil { device.screenName() == "ProfileActivity" }
        device.clickId("logout_btn")
        device.clickInDialog("Yes")
        device.idleUntil { device.screenName().endsWith("WelcomeFragment") }
        // After logout the query returns null instead of a cursor.
        assertNull(resolver.query(uri, null, null, null, null))
    }

    @Test
    fun thePromoCodeRowRefusesAnUnknownCodeAndKeepsAnAcceptedOneForTheNextOrder(): Unit = Device().use { device ->
        openMenu(device)
        device.click(device.activity.getString(R.string.promo_code))
        // The promo dialog is recognised by containing the apply button.
        device.idleUntil { device.dialogViews().any { it.findViewById<View>(R.id.code_apply) != null } }
        applyCode(device, "NOPE")
        // An unknown code shows its error and leaves the dialog open for another try.
        device.idleUntil { device.textView("This promo code is not valid") != null }
        applyCode(device, "WELCOME10")
        // An accepted code closes the dialog, which is why no dialog with the apply button may
        // remain.
        device.idleUntil { device.dialogViews().none { it.findViewById<View>(R.id.code_apply) != null } }
        // The accepted code is kept as pending, to be used by the next order.
        device.idleUntil { UserStorage.userStorage.pendingCode == "WELCOME10" }
        assertEquals("WELCOME10", UserStorage.userStorage.pendingCode)
    }

    private fun applyCode(device: Device, code: String) {
        // Takes the first dialog holding the apply button; the !! below fails if its code field is
        // missing.
        val dialog = device.dialogViews().first { it.findViewById<View>(R.id.code_apply) != null }
        dialog.findViewById<EditText>(R.id.code)!!.setText(code)
        dialog.findViewById<View>(R.id.code_apply)!!.performClick()
        device.idle()
    }
}

/** The language switch, in a JVM of its own as it changes the process's locale. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun theLanguageChosenInTheSettingsGoesToTheBackendAndTheNextScreenShowsIt(): Unit = Device().use { device ->
        SideMenuTest().openMenu(device)
        device.click(device.activity.getString(R.string.language))
        device.idleUntil { "العربية" in device.dialogTexts() }
        device.clickInDialog("العربية")
        // Choosing the language closes the menu, shown by its profile row disappearing while the
        // header's name stays.
        device.idleUntil { "Sara Ali" in device.composeTexts() && "See profile" !in device.composeTexts() }
        device.click("Sara Ali")
        // On reopening, the menu's profile row is shown in Arabic.
        device.idleUntil { "عرض الملف الشخصي" in device.composeTexts() }
        // Exactly one update_user_app_info call was made, and it carried "ar" as the device
        // language.
        assertEquals("ar", device.backend.calls("update_user_app_info").single().field("device_language"))
    }
}
