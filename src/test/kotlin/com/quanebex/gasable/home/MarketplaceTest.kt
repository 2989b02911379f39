package com.quanebex.gasable.home

import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.cart.CartManager
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.quanebex.gasable.location.searchPlace
import com.quanebex.gasable.sidemenu.savedAddress
import start.Device
import start.WorkerFilter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * From sign-in to the order confirmation: the address (the location picker's update), a refill
 * of the 11 kg cylinder from the gas category put in the cart, continue past the wallet prompt,
 * tomorrow's 08:00 slot (today's depend on the hour).
 */
internal fun Device.toConfirmation() {
    toOrderTime()
    pickTomorrowAtEight()
    idleUntil { "Confirm order" in composeTexts() && "25.0 SAR" in composeTexts() }
}

/** On the order time screen: tomorrow's 08:00 slot. */
internal fun Device.pickTomorrowAtEight() {
    val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEE, dd MMM", Locale.ENGLISH))
    idleUntil { tomorrow in composeTexts() }
    awaitFirstDaysSlots()
    click(tomorrow)
    idleUntil { "08:00 - 10:00" in composeTexts() }
    click("08:00 - 10:00")
}

/**
 * On the order time screen: the first day's slots, asked for on opening, set the screen's state whenever
 * they come, even after another day's: another day is picked once they have come, as a person sees them first.
 */
internal fun Device.awaitFirstDaysSlots() {
    idleUntil { backend.calls("available_time_slots").isNotEmpty() }
    idleUntilQuiet()
}

/** From sign-in to the home's categories, once the address picker's "Update" has set the address. */
internal fun Device.toCategories() {
    signIn()
    // The first start of the home in a JVM is the slowest.
    idleUntil(60000) { "Select your address" in composeTexts() }
    click("Select your address")
    idleUntil { "Update" in dialogTexts() }
    clickInDialog("Update")
    idleUntil { "Gas cylinders" in composeTexts() }
}

/** From sign-in to the order time screen, as [toConfirmation] goes. */
internal fun Device.toOrderTime() {
    toCategories()
    addOneAndContinue("Gas cylinders", "Gas cylinder 11 kg", "1 product for 25.00 SAR")
    idleUntil { "Continue" in dialogTexts() }
    clickInDialog("Continue")
}

/** From the home's categories: one [product] of the [category] put in the cart, which then shows [cart]; continue. */
internal fun Device.addOneAndContinue(category: String, product: String, cart: String) {
    click(category)
    idleUntil { product in composeTexts() }
    // The category's first page loads twice (the list takes up the cart's lines again once it is
    // drawn); a count picked between the two can be lost, so "+" waits for the list to settle.
    idleUntilQuiet()
    click("+")
    click(product)
    idleUntil { "Add" in composeTexts() }
    click("Add")
    idleUntil { cart in composeTexts() }
    click("Continue")
}

/** On the confirmation: cash on delivery picked in the payment method picker, then "Confirm order". */
internal fun Device.confirmInCash() {
    click("Change")
    idleUntil { "Cash on delivery" in dialogTexts() }
    clickInDialog("Cash on delivery")
    idleUntil { !screenName().contains("PaymentMethodFragment") }
    click("Confirm order")
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketplaceTest {

    @Test
    fun anAddressThenAProductInTheCartIsOrderedPaidInCash(): Unit = Device().use { device ->
        device.toConfirmation()
        val user = device.backend.data.users["966500000001"]!!.id.toString()
        assertEquals("1", device.backend.calls("updateprofile").single().field("area"))

        device.click("Change")
        device.idleUntil { "Cash on delivery" in device.dialogTexts() }
        device.clickInDialog("Cash on delivery")
        device.idleUntil { !device.screenName().contains("PaymentMethodFragment") }
        device.click("Confirm order")
        device.idleUntil { "Order placed" in device.composeTexts() }

        val order = device.backend.data.orders.ordersOf(user).single()
        assertEquals(0, order["payment_type"])
        assertEquals(25.0, order["total_price"])
        assertEquals("${LocalDate.now().plusDays(1)}_8", order["time_slot_id"])
        val line = (order["products"] as List<*>).first() as Map<*, *>
        assertEquals("101", line["id"])
        assertEquals(2, line["service_id"])
        assertEquals(24.7136, order["latitude"])
        assertTrue(order["order_id"].toString() in device.composeTexts().joinToString())
    }

    @Test
    fun noOrderIsPlacedBeforeAPaymentMethodIsChosen(): Unit = Device().use { device ->
        device.toConfirmation()
        device.click("Confirm order")
        device.idle(1000)

        assertTrue(device.backend.calls("createorder").isEmpty())
        assertTrue("Confirm order" in device.composeTexts())
    }

    @Test
    fun removingTheProductThatNarrowedTheDriversGivesTheOthersDriversBack() {
        val cart = CartManager(10)
        val gas = Product2(id = 1, types = listOf(ProductType(drivers = setOf(1, 2))))
        val water = Product2(id = 2, types = listOf(ProductType(drivers = setOf(2))))
        cart.addProduct(gas)
        cart.addProduct(water)
        cart.removeProduct(water)
        assertEquals(setOf(1, 2), cart.availableDrivers)
    }

    /** A search typed on a category's products asks the area's products for it and shows what matches. */
    @Test
    fun aCategorysSearchShowsTheProductsThatMatch(): Unit = Device().use { device ->
        device.toCategories()
        device.screenshot("target/screens/home")
        device.click("Gas cylinders")
        device.idleUntil { "Gas cylinder 11 kg" in device.composeTexts() }
        // As the order flow's "+", the search waits for the list's second load.
        device.idleUntilQuiet()

        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The search field as last composed (a node is a snapshot of its semantics).
        fun field() = device.views().filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("25 kg"))
        device.idleUntil { field().config.getOrNull(SemanticsProperties.EditableText)?.text == "25 kg" }
        field().config[SemanticsActions.OnImeAction].action!!.invoke()
        device.idleUntil { "Gas cylinder 25 kg" in device.composeTexts() && "Gas cylinder 11 kg" !in device.composeTexts() }
        device.screenshot("target/screens/home")

        assertTrue(device.backend.received.any { it.path.endsWith("/products") && it.field("search") == "25 kg" })
    }

    /**
     * A guest (no account) goes back from the stores map, picks the delivery address by search, a
     * regulator, sees "Now" offered with its price as a signed-in person does, and picks the time
     * ([pick]); the order time screen then opens the sign-in, which returns on the order's confirmation.
     */
    private fun Device.guestOrderToSignIn(pick: Device.() -> Unit) {
        launch(com.quanebex.gasable.splash.SplashActivity::class.java)
        idleUntil { screenName().endsWith("WelcomeFragment") }
        clickId("welcome_guest")
        // A guest's start is the stores map; back leads to the home.
        idleUntil { "Search here" in composeTexts() }
        back()
        idleUntil { "Select your address" in composeTexts() }
        click("Select your address")
        idleUntil { "Search for an address" in dialogTexts() }
        clickInDialog("Search for an address")
        searchPlace("olaya", "Olaya")
        idleUntil { "Update" in dialogTexts() }
        clickInDialog("Update")
        idleUntil { "Accessories" in composeTexts() }
        screenshot("target/screens/guest")
        idleUntilQuiet()
        addOneAndContinue("Accessories", "Regulator", "1 product for 35.00 SAR")
        // From 20:00 today is fully booked: as a person does, OK moves on to the next day, whose slots bring the prices.
        awaitFirstDaysSlots()
        if ("Fully booked today" in dialogTexts()) clickInDialog("OK")
        // Its price has no currency: the screen takes it from the signed-in user's details.
        idleUntil { "Now" in composeTexts() && "15.0 " in composeTexts() }
        pick()
        idleUntil { screenName().endsWith("LoginFragment") && viewById("contact_layout").isShown }
    }

    private fun Device.confirmationShowsTheGuestsOrder(time: String) {
        idleUntil { "Confirm order" in composeTexts() }
        assertTrue(listOf("Regulator × 1", "35.0 SAR", time).all { it in composeTexts() })
    }

    /** A number whose account is in the order's area signs in; the order is placed in cash under it. */
    @Test
    @Config(shadows = [WorkerFilter::class])
    fun aGuestsOrderIsConfirmedAfterSignInAndPlacedInCash(): Unit = Device().use { device ->
        savedAddress(device)
        device.guestOrderToSignIn { pickTomorrowAtEight() }
        device.enterNumberAndCode("500000001")
        device.confirmationShowsTheGuestsOrder("08:00 - 10:00")

        device.confirmInCash()
        device.idleUntil { "Order placed" in device.composeTexts() }
        val order = device.backend.data.orders.ordersOf(device.backend.data.users["966500000001"]!!.id.toString()).single()
        assertEquals(0, order["payment_type"])
        assertEquals("${LocalDate.now().plusDays(1)}_8", order["time_slot_id"])
        assertEquals("103", ((order["products"] as List<*>).single() as Map<*, *>)["id"])
    }

    /** A new number, for an order "Now", registers and fills the account form; the home goes on to the order's confirmation. */
    @Test
    @Config(shadows = [WorkerFilter::class])
    fun aGuestWithANewNumberRegistersAndReachesTheOrdersConfirmation(): Unit = Device().use { device ->
        device.guestOrderToSignIn { click("Now") }
        (device.viewById("register_phone_number") as TextView).text = "555123987"
        device.clickId("register_continue")
        device.idleUntil { device.dialogTexts().any { it.contains("555123987") } }
        device.clickInDialog(device.activity.getString(com.quanebex.gasable.R.string.correct_and_continue))
        device.idleUntil { device.screenName().endsWith("VerificationFragment") }
        (device.viewById("verification_pin") as TextView).text = device.backend.data.outbox.last().code
        device.clickId("verification_next")
        device.idleUntil { device.screenName().endsWith("AccountInfoFragment") }
        (device.viewById("account_first_name") as TextView).text = "Omar"
        (device.viewById("account_last_name") as TextView).text = "Khalil"
        (device.viewById("account_email") as TextView).text = "omar.khalil@example.org"
        device.clickId("account_next")
        device.confirmationShowsTheGuestsOrder("Now")
    }
}
