package com.quanebex.gasable.payment

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.WalletData
import com.lannotix.fortpaymentsdk.FortSdk
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
import com.quanebex.gasable.sidemenu.SideMenuTest
import com.quanebex.lib.components.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @After
    fun declineAgain() {
        FortSdk.approvePayments = false
    }

    /**
     * Signs in (with [menu], from a saved address, with the home's side menu and its balance open) with one saved
     * card on the server; the device has the id the payment service asks for.
     */
    private fun signInWithACard(device: Device, menu: Boolean = false): String {
        if (menu) SideMenuTest().openMenu(device) else device.signIn()
        Settings.Secure.putString(device.activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.wallet.cardsOf(userId).add(WalletData.SavedCard("77", "4242", "TOK77", "VISA", "AG77"))
        return userId
    }

    private fun texts(device: Device) =
        device.views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the list row (or the part of it that takes clicks) that shows the text. */
    private fun tapRow(device: Device, text: String) {
        var view: View? = device.textView(text) ?: throw AssertionError("nothing shows \"$text\" on ${device.screenName()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        device.idle()
    }

    /** Opens the wallet as the side menu's entry does and waits for the saved card. */
    private fun openTheWallet(device: Device) {
        (device.activity as BaseActivity).navigateToDefaults("com.quanebex.gasable.payment.WalletActivity")
        device.idleUntil { texts(device).contains("************4242") }
    }

    /** From the balance screen: picks the 200 SAR package (225 SAR of balance for 230 SAR) and confirms. */
    private fun buyThePlusPackage(device: Device) {
        device.idleUntil { device.textView("200.00") != null }
        tapRow(device, "200.00")
        // The screen shows the default saved card as the payment method.
        device.idleUntil { device.screenName() == "AddBalanceActivity" && texts(device).contains("VISA - 4242") }
        assertTrue(texts(device).contains("230.00 SAR"))
        device.clickId("balance_confirm")
    }

    @Test
    fun theWalletListsTheCardsAndMakesOneTheDefault() = Device().use { device ->
        val userId = signInWithACard(device)
        openTheWallet(device)
        assertTrue(texts(device).containsAll(listOf("Wallet balance", "0.00 SAR", "VISA")))
        // The payment methods allow cards, so the add button shows.
        device.idleUntil { device.viewById("wallet_add_card").isShown }

        val header = { (device.viewById("balance_bt") as TextView).text.toString() }
        device.idleUntil { header().endsWith("0.00") }
        val loads = device.backend.calls("get_cards").size
        tapRow(device, "************4242")
        device.clickInDialog("Make default")
        device.idleUntil { device.backend.calls("get_cards").size > loads }
        device.idle(500)
        // The header still shows the balance.
        assertTrue(header(), header().endsWith("0.00"))
        assertEquals("77", device.backend.calls("set_default_card").single().field("card_id"))
        assertEquals("77", device.backend.data.wallet.defaults[userId])
    }

    @Test
    fun aCardIsEditedWithWhatThePaymentServiceGives() = Device().use { device ->
        val userId = signInWithACard(device)
        openTheWallet(device)
        FortSdk.approvePayments = true
        tapRow(device, "************4242")
        device.clickInDialog("Edit")
        device.idleUntil { device.backend.calls("edit_card").isNotEmpty() }
        assertEquals("77", device.backend.calls("edit_card").single().field("card_id"))
        // The payment service answers with the card it checked, which the server stores and the list shows.
        assertEquals("0001", device.backend.data.wallet.cardsOf(userId).single().cardNumber)
        device.idleUntil { texts(device).contains("************0001") }
    }

    @Test
    fun aCardIsDeletedOnceConfirmed() = Device().use { device ->
        val userId = signInWithACard(device)
        openTheWallet(device)
        tapRow(device, "************4242")
        device.clickInDialog("Remove")
        device.clickInDialog("Yes")
        device.idleUntil { !texts(device).contains("************4242") }
        assertEquals("77", device.backend.calls("delete_card").single().field("card_id"))
        assertTrue(device.backend.data.wallet.cardsOf(userId).isEmpty())
    }

    @Test
    fun aPackagePaidByTheDefaultCardRaisesTheBalance() = Device().use { device ->
        val userId = signInWithACard(device, menu = true)
        assertTrue("SAR 0.0" in device.composeTexts())
        device.backend.data.wallet.defaults[userId] = "77"
        openTheWallet(device)
        tapRow(device, "Add balance")
        device.idleUntil { device.screenName() == "ShowBalanceActivity" }
        FortSdk.approvePayments = true
        buyThePlusPackage(device)
        device.idleUntil { device.dialogTexts().contains("Payment successful") }
        assertEquals("2", device.backend.calls("refill_balance").single().field("balance_id"))
        assertEquals(225.0, device.backend.data.wallet.balance(userId), 0.001)

        device.clickInDialog("OK")
        device.back()
        device.idleUntil { device.screenName() == "ShowBalanceActivity" && texts(device).contains("225.00") }
        device.back()
        device.idleUntil { device.screenName() == "WalletActivity" && texts(device).contains("225.00 SAR") }
        device.back()
        // The home shows the new balance too.
        device.idleUntil { device.screenName() == "HomeActivity" && "SAR 225.0" in device.composeTexts() }
    }

    @Test
    fun aCardPickedInThePaymentMethodPickerPaysThePackage() = Device().use { device ->
        val userId = signInWithACard(device)
        device.activity.startActivity(Intent(device.activity, ShowBalanceActivity::class.java))
        device.idleUntil { device.textView("200.00") != null }
        tapRow(device, "200.00")
        // Cash is the default method until the card is picked.
        device.idleUntil { texts(device).contains("Cash on delivery") }
        tapRow(device, "Cash on delivery")
        device.idleUntil { device.screenName() == "AddBalanceActivity-PaymentMethodFragment" }
        device.idleUntil { device.dialogTexts().contains("************4242") }
        // The payment methods allow cards, so the picker's add button shows.
        device.idleUntil { device.dialogViews().flatMap { device.views(it) }.any { it.id == com.quanebex.gasable.R.id.payment_add && it.isShown } }
        device.clickInDialog("************4242")
        // The picked card closes the picker and becomes the package's payment method.
        device.idleUntil { device.screenName() == "AddBalanceActivity" && texts(device).contains("VISA") }
        assertEquals("77", device.backend.calls("set_default_card").single().field("card_id"))
        FortSdk.approvePayments = true
        device.clickId("balance_confirm")
        device.idleUntil { device.dialogTexts().contains("Payment successful") }
        assertEquals(225.0, device.backend.data.wallet.balance(userId), 0.001)
    }

    @Test
    fun aDeclinedPaymentShowsTheMessageAndLeavesTheBalance() = Device().use { device ->
        val userId = signInWithACard(device)
        device.backend.data.wallet.defaults[userId] = "77"
        device.backend.data.wallet.balances[userId] = 40.0
        // The side menu's balance entry opens the balance screen so.
        device.activity.startActivity(Intent(device.activity, ShowBalanceActivity::class.java))
        device.idleUntil { device.screenName() == "ShowBalanceActivity" && texts(device).contains("40.00") }
        buyThePlusPackage(device)
        device.idleUntil { device.dialogTexts().contains(FortSdk.DECLINED_MESSAGE) }

        assertTrue(device.backend.calls("refill_balance_callback").isEmpty())
        assertEquals(40.0, device.backend.data.wallet.balance(userId), 0.001)
        assertTrue(device.dialogTexts().none { it == "Payment successful" })
        device.clickInDialog("OK")
        device.back()
        device.idleUntil { device.screenName() == "ShowBalanceActivity" }
        device.idle(1000)
        assertTrue(texts(device).contains("40.00"))
    }
}
