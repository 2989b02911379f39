package com.quanebex.gasable.checkout

import android.provider.Settings
import android.widget.TextView
import backend.WalletData
import com.lannotix.fortpaymentsdk.FortSdk
import com.quanebex.gasable.home.toConfirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Device

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {

    @After
    fun declineAgain() {
        FortSdk.approvePayments = false
    }

    /**
     * The user's default payment method is a saved VISA card with no agreement yet, so paying with
     * it first has the payment service tokenize it again; the device has the id the service asks for.
     */
    private fun withADefaultCardToUpdate(device: Device): String {
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        device.backend.data.wallet.cardsOf(userId).add(WalletData.SavedCard("77", "4242", "TOK77", "VISA", null))
        device.backend.data.wallet.defaults[userId] = "77"
        return userId
    }

    /** Confirms once the confirmation screen has loaded the cards and picked the default one. */
    private fun confirmWithTheDefaultCard(device: Device) {
        device.toConfirmation()
        device.idleUntil { device.backend.calls("get_cards").isNotEmpty() }
        device.idle(500)
        device.click("Confirm order")
    }

    @Test
    fun anOrderPaidByCardIsPlacedThenPaidThroughThePaymentService(): Unit = Device().use { device ->
        val userId = withADefaultCardToUpdate(device)
        FortSdk.approvePayments = true
        confirmWithTheDefaultCard(device)
        device.idleUntil { device.backend.calls("pay_order_callback").isNotEmpty() }
        device.idle(500)

        // The card got its agreement before the order was placed.
        assertEquals("77", device.backend.calls("edit_card").single().field("card_id"))
        assertTrue(device.backend.data.wallet.cardsOf(userId).single().agreementId!!.isNotEmpty())
        val order = device.backend.data.orders.ordersOf(userId).single()
        assertEquals(1, order["payment_type"])
        assertEquals(1, order["is_paid"])
    }

    @Test
    fun aDeclinedCardPlacesNoOrder(): Unit = Device().use { device ->
        val userId = withADefaultCardToUpdate(device)
        confirmWithTheDefaultCard(device)
        device.idleUntil { device.backend.calls("FortAPI/paymentApi").isNotEmpty() }
        device.idle(1000)

        assertTrue(device.views().filterIsInstance<TextView>().any { it.isShown && it.text.toString() == FortSdk.DECLINED_MESSAGE })
        assertTrue(device.backend.calls("edit_card").isEmpty())
        assertTrue(device.backend.data.orders.ordersOf(userId).isEmpty())
        assertTrue("Confirm order" in device.composeTexts())
    }
}
