package com.quanebex.gasable.checkout

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.WalletData
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lannotix.fortpaymentsdk.FortSdk
import com.quanebex.gasable.R
import com.quanebex.gasable.home.confirmInCash
import com.quanebex.gasable.home.toConfirmation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Device

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** Types [text] into the Compose text field of the showing dialog. */
private fun typeInDialog(device: Device, text: String) {
    val field = device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
        .first { it.config.getOrNull(SemanticsActions.SetText) != null }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    device.idle()
}

/** Scrolls the screen's list to its item at [index]. */
private fun scrollTo(device: Device, index: Int) {
    device.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
        .first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    device.idle()
}

/** Enters [code] in the promo code dialog and applies it. */
private fun applyCode(device: Device, code: String) {
    val dialog = device.dialogViews().first { it.findViewById<View>(R.id.code_apply) != null }
    dialog.findViewById<EditText>(R.id.code)!!.setText(code)
    dialog.findViewById<View>(R.id.code_apply)!!.performClick()
    device.idle()
}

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

    /** Confirms once the confirmation screen shows the default card it picked from the loaded ones. */
    private fun confirmWithTheDefaultCard(device: Device) {
        device.toConfirmation()
        device.idleUntil { "VISA - 4242" in device.composeTexts() }
        device.click("Confirm order")
    }

    @Test
    fun anOrderPaidByCardIsChargedThroughTheCardsAgreementAndItsPageTellsOfNoFailure(): Unit = Device().use { device ->
        val userId = withADefaultCardToUpdate(device)
        FortSdk.approvePayments = true
        confirmWithTheDefaultCard(device)
        device.idleUntil { device.backend.calls("orderdetails").isNotEmpty() }
        device.idle(1000)

        // The card got its agreement before the order was placed, and the order was paid with it.
        assertEquals("77", device.backend.calls("edit_card").single().field("card_id"))
        assertTrue(device.backend.data.wallet.cardsOf(userId).single().agreementId!!.isNotEmpty())
        val order = device.backend.data.orders.ordersOf(userId).single()
        assertEquals(order["order_id"], device.backend.calls("orderdetails").first().field("order_id"))
        assertEquals(1, order["payment_type"])
        assertEquals(1, order["is_paid"])
        // The placed order's page tells of no failed payment, and the card stays the user's default.
        assertTrue(device.dialogTexts().none { "did not go through" in it })
        assertEquals("77", device.backend.data.wallet.defaults[userId])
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

    @Test
    fun aPlacedOrderIsEditedFromItsDetailsAndTheBackendHoldsTheChange(): Unit = Device().use { device ->
        device.toConfirmation()
        device.confirmInCash()
        device.idleUntil { "Edit order" in device.composeTexts() }
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        val order = device.backend.data.orders.ordersOf(userId).single()

        // Editing starts again from the products, with the order's 11 kg cylinder in the cart; a
        // 25 kg one is added and the order gets a note for the driver.
        device.click("Edit order")
        device.idleUntil { "Gas cylinder 11 kg" in device.composeTexts() }
        device.idleUntilQuiet()
        assertTrue("1 product for 25.00 SAR" in device.composeTexts())
        scrollTo(device, 1)
        device.idleUntil { "Gas cylinder 25 kg" in device.composeTexts() }
        device.click("Gas cylinder 25 kg")
        device.idleUntil { "Add" in device.composeTexts() }
        device.click("1")
        device.click("Add")
        device.idleUntil { "2 products for 70.00 SAR" in device.composeTexts() }
        device.click("Continue")
        device.idleUntil { "Update order" in device.composeTexts() }
        device.click("Add a note to the driver")
        device.idleUntil { "Note to the driver" in device.dialogTexts() }
        typeInDialog(device, "Gate 3")
        device.clickInDialog("Save")
        val detailsLoaded = device.backend.calls("orderdetails").size
        device.click("Update order")
        device.idleUntil { device.backend.calls("edit_order").isNotEmpty() }
        // The order's page opens again, with both products.
        device.idleUntil { device.backend.calls("orderdetails").size > detailsLoaded }
        device.idleUntilQuiet()

        assertEquals(order["order_id"], device.backend.calls("edit_order").single().field("order_id"))
        assertEquals("Gate 3", order["note_to_driver"])
        assertEquals(0, order["status"])
        assertEquals(listOf("101" to 1, "102" to 1), (order["order_products"] as List<*>).map { (it as Map<*, *>)["id"] to it["quantity"] })
        assertTrue(device.composeTexts().containsAll(listOf("Gas cylinder 11 kg", "Gas cylinder 25 kg")))
    }

    @Test
    fun aProductRecommendedOnTheConfirmationIsAddedAndThePlacedOrderCarriesIt(): Unit = Device().use { device ->
        device.toConfirmation()
        // The store's other products are recommended, not the order's 11 kg cylinder.
        device.idleUntil { "You may also need" in device.composeTexts() }
        val recommended = device.composeTexts().dropWhile { it != "You may also need" }.takeWhile { it != "Promo or referral code" }
        assertEquals(listOf("You may also need", "Gas cylinder 25 kg", "45.0 SAR", "Add", "Regulator", "35.0 SAR", "Add"), recommended)

        // The first one's Add puts one of it in the order: a line of its own and a new total.
        device.click("Add")
        device.idleUntil { "Gas cylinder 25 kg × 1" in device.composeTexts() && "70.0 SAR" in device.composeTexts() }
        device.confirmInCash()
        device.idleUntil { device.backend.calls("createorder").isNotEmpty() }

        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        val order = device.backend.data.orders.ordersOf(userId).single()
        assertEquals(listOf("101" to 1, "102" to 1), (order["order_products"] as List<*>).map { (it as Map<*, *>)["id"] to it["quantity"] })
        assertEquals(70.0, order["total_price"])
    }

}

/** The note and the promo code, in a JVM of their own as a new start of the app. */
@RunWith(RobolectricTestRunner::class)
class CheckoutCodesTest {

    @Test
    fun aNoteAndAPromoCodeTheBackendKnowsGoWithTheOrderAndAnUnknownCodeIsRefused(): Unit = Device().use { device ->
        device.toConfirmation()
        device.click("Add a note to the driver")
        // The sheet's header (NoteContent) names whom the note goes to.
        device.idleUntil { device.dialogTexts().containsAll(listOf("Add a note to the driver", "Note to the driver")) }
        typeInDialog(device, "Ring twice")
        device.clickInDialog("Save")

        device.click("Promo or referral code")
        device.idleUntil { device.dialogViews().any { it.findViewById<View>(R.id.code_apply) != null } }
        applyCode(device, "NOPE")
        device.idleUntil { device.textView("This promo code is not valid") != null }
        applyCode(device, "WELCOME10")
        device.idleUntil { device.backend.calls("check_promo_code").size == 2 && device.dialogViews().none { it.findViewById<View>(R.id.code_apply) != null } }

        device.confirmInCash()
        device.idleUntil { device.backend.calls("createorder").isNotEmpty() }

        val placed = device.backend.calls("createorder").single()
        assertEquals("Ring twice", placed.field("note_to_driver"))
        assertEquals("WELCOME10", placed.field("promo_code"))
    }
}
