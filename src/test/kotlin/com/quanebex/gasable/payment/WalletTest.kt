package com.quanebex.gasable.payment

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import backend.WalletData
import com.lannotix.fortpaymentsdk.FortSdk
import com.quanebex.gasable.payment.balance.ShowBalanceActivity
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

    /** Signs in with one saved card on the server; the device has the id the payment service asks for. */
    private fun signInWithACard(device: Device): String {
        device.signIn()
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

    /** From the balance screen: picks the 200 SAR package (225 SAR of balance for 230 SAR) and confirms. */
    private fun buyThePlusPackage(device: Device) {
        device.idleUntil { device.textView("200.00") != null }
        val loads = device.backend.calls("get_cards").size
        tapRow(device, "200.00")
        // The screen loads the saved cards and takes the default one, or the first.
        device.idleUntil { device.screenName() == "AddBalanceActivity" && device.backend.calls("get_cards").size > loads }
        device.idle(500)
        assertTrue(texts(device).contains("230.00 SAR"))
        device.clickId("balance_confirm")
    }

    @Test
    fun theWalletShowsTheBalanceAndATopUpPaidByCardRaisesIt() = Device().use { device ->
        val userId = signInWithACard(device)
        // The side menu's wallet entry opens the screen so.
        (device.activity as BaseActivity).navigateToDefaults("com.quanebex.gasable.payment.WalletActivity")
        device.idleUntil { texts(device).contains("************4242") }
        assertTrue(texts(device).containsAll(listOf("Wallet balance", "0.00 SAR", "VISA")))

        tapRow(device, "Add balance")
        device.idleUntil { device.screenName() == "ShowBalanceActivity" }
        FortSdk.approvePayments = true
        buyThePlusPackage(device)
        device.idleUntil { device.dialogTexts().contains("Payment successful") }
        val refill = device.backend.calls("refill_balance").single()
        assertEquals("2", refill.field("balance_id"))
        assertEquals(225.0, device.backend.data.wallet.balance(userId), 0.001)

        device.clickInDialog("OK")
        device.back()
        device.idleUntil { device.screenName() == "ShowBalanceActivity" && texts(device).contains("225.00") }
        device.back()
        device.idleUntil { device.screenName() == "WalletActivity" && texts(device).contains("225.00 SAR") }
    }

    @Test
    fun aDeclinedCardPaymentLeavesTheBalance() = Device().use { device ->
        val userId = signInWithACard(device)
        device.backend.data.wallet.balances[userId] = 40.0
        // The side menu's balance entry opens the balance screen so.
        device.activity.startActivity(Intent(device.activity, ShowBalanceActivity::class.java))
        device.idleUntil { device.screenName() == "ShowBalanceActivity" && texts(device).contains("40.00") }
        buyThePlusPackage(device)
        device.idleUntil { device.backend.calls("FortAPI/paymentApi").isNotEmpty() }
        device.idle(1000)

        assertTrue(texts(device).contains(FortSdk.DECLINED_MESSAGE))
        assertTrue(device.backend.calls("refill_balance_callback").isEmpty())
        assertEquals(40.0, device.backend.data.wallet.balance(userId), 0.001)
        assertTrue(device.dialogTexts().none { it == "Payment successful" })
        device.back()
        device.idleUntil { device.screenName() == "ShowBalanceActivity" }
        device.idle(1000)
        assertTrue(texts(device).contains("40.00"))
    }

    @Test
    fun withNoSavedCardConfirmingOpensThePaymentMethodPickerAndAsksForNoTopUp() = Device().use { device ->
        device.signIn()
        device.activity.startActivity(Intent(device.activity, ShowBalanceActivity::class.java))
        device.idleUntil { device.screenName() == "ShowBalanceActivity" }
        buyThePlusPackage(device)
        device.idleUntil { device.screenName() == "AddBalanceActivity-PaymentMethodFragment" }
        assertTrue(device.backend.calls("refill_balance").isEmpty())
    }
}
