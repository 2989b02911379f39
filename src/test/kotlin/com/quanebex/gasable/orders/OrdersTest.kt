/*
 * Exercises the orders area of the app end to end against the test backend. The tests cover
 * listing, showing and cancelling an open order, refused cancels, the history list, the invoice
 * download, a driver's reschedule request, recurring orders and driver tracking. Each test seeds
 * backend maps directly, signs in and walks the UI. It then asserts on those same maps and on the
 * calls the backend recorded. The private helpers chain in a fixed order: seedOrder before
 * openOrder, and openOrder before cancel, which expects the status page's "Cancel order" to be on
 * screen. The file-level tap, clickables, allUnder and textsUnder search Compose semantics trees
 * in layout order.
 */
package com.quanebex.gasable.orders

import android.app.DownloadManager
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersTest {

    /** Seeds a confirmed order of the signed-in user: two 25 L cylinders, delivery and VAT, for a day's slot. */
    private fun seedOrder(device: Device): MutableMap<String, Any?> {
        // The user keyed "966500000001" is the one signIn uses in these tests.
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // Seeds order "5001" with status 1 (listed as "Confirmed") and total 126.5, which is 2 ×
        // 55.0 = 110.0 for products, plus 10.0 delivery and 6.5 VAT.
        return device.backend.data.orders.addOrder(userId, "5001", 1, 126.5).apply {
            this["order_products"] = listOf(mapOf("id" to "7", "title" to "Gas cylinder 25 L", "price" to 55.0, "quantity" to 2.0))
            this["total_product_price"] = 110.0
            this["delivery_price"] = 10.0
            this["vat"] = 6.5
            // The details page shows the date and time joined by a space, as asserted in the first
            // test.
            this["preferred_date"] = "2026-12-18"
            this["preferred_time"] = "08:00 AM - 10:00 AM"
        }
    }

    /** Signs in and opens the order's status page from the orders tab of the home's bottom bar. */
    private fun openOrder(device: Device) {
        device.signIn()
        // Gives the home 1500 ms to settle before the bottom bar is searched for its Orders tab.
        device.idle(1500)
        tap(device, "Orders")
        device.idleUntil { "Confirmed" in device.composeTexts() }
        device.click("Confirmed")
        device.idleUntil { "Cancel order" in device.composeTexts() }
    }

    /**
     * Asks to cancel the open order and confirms the question; in the reasons dialog picks the
     * listed [reason], or "Other" with [reason] written when it is not listed, or nothing when null;
     * then confirms. Returns the reasons dialog.
     */
    private fun cancel(device: Device, reason: String?): AlertDialog {
        device.click("Cancel order")
        // The newest dialog is the "are you sure" question; its OK is taken from the shown
        // TextViews only.
        val question = ShadowDialog.getLatestDialog()
        device.views(question.window!!.decorView).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == "OK" }.performClick()
        device.idle()
        // After idling, the newest dialog is the reasons prompt. Its views are read once here, so
        // button() searches this snapshot.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        val views = device.views(prompt.window!!.decorView)
        fun button(text: String) = views.filterIsInstance<TextView>().first { it.text.toString() == text }
        if (reason != null) {
            // Listed reasons are radio buttons. Any other text goes through "Other", and single()
            // fails if the prompt holds more than one text field.
            val listed = views.filterIsInstance<RadioButton>().firstOrNull { it.text.toString() == reason }
            if (listed != null) listed.performClick() else {
                button("Other").performClick()
                views.filterIsInstance<EditText>().single().setText(reason)
            }
        }
        // Confirm is pressed even with no reason, so callers can test the refusal. The prompt is
        // returned so they can check whether it stayed open.
        button("Confirm").performClick()
        device.idle()
        return prompt
    }

    @Test
    fun anOpenOrderIsListedShownAndCancelled(): Unit = Device().use { device ->
        val order = seedOrder(device)
        openOrder(device)

        device.screenshot("target/screens/orders")
        val details = device.composeTexts()
        // 110.0, 10.0, 6.5 and 126.5 are the seeded amounts, and "x2" is the quantity 2.0.
        assertTrue(details.containsAll(listOf("ID 5001", "Confirmed", "Gas cylinder 25 L", "110.0", "10.0", "6.5", "126.5", "Your order is placed", "x2", "2026-12-18 08:00 AM - 10:00 AM")))

        cancel(device, "I changed my mind")
        // Once the order is cancelled, the current list no longer shows a Confirmed order.
        device.idleUntil { "Confirmed" !in device.composeTexts() && "Current" in device.composeTexts() }

        // The backend marks a cancelled order with status 3 and stores the reason given.
        assertEquals(3, order["status"])
        assertEquals("I changed my mind", order["cancel_reason"])
        assertEquals("5001", device.backend.calls("cancelorder").single().field("order_id"))
    }

    @Test
    fun anOrderWhoseDriverSetOutMeanwhileIsNotCancelled(): Unit = Device().use { device ->
        val order = seedOrder(device)
        openOrder(device)

        // The flag is set only after the status page is open, so the app still offers the cancel
        // and the backend must refuse it.
        order["is_on_the_way"] = 1
        cancel(device, "Too late")
        device.idleUntil { device.textView("This order can no longer be cancelled") != null }

        // The refused cancel leaves status 1 and writes no cancel_reason key at all.
        assertEquals(1, order["status"])
        assertTrue("ID 5001" in device.composeTexts())
        assertFalse(order.containsKey("cancel_reason"))
    }

    @Test
    fun aCancelNeedsAReasonOrAWrittenOne(): Unit = Device().use { device ->
        val order = seedOrder(device)
        openOrder(device)

        // With no reason picked, a toast asks for one and the prompt stays showing.
        val prompt = cancel(device, null)
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast())
        assertTrue(prompt.isShowing)
        // Views are read again from the decor view because choosing "Other" changes the prompt.
        device.views(prompt.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Other" }.performClick()
        device.views(prompt.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == "Confirm" }.performClick()
        assertEquals("Please write your reason", ShadowToast.getTextOfLatestToast())
        // Idles 500 ms so that a cancelorder call, had one been sent, would be recorded before the
        // check.
        device.idle(500)
        assertTrue(device.backend.calls("cancelorder").isEmpty())

        // cancel() starts again from "Cancel order", so this prompt is closed first.
        prompt.dismiss()
        cancel(device, "Ordered twice")
        device.idleUntil { order["status"] == 3 }
        assertEquals("Ordered twice", order["cancel_reason"])
    }

    @Test
    fun theHistoryListsOnlyPastOrdersAndOpensOne(): Unit = Device().use { device ->
        seedOrder(device)
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // Order "5002" has status 2, which the history shows as "Delivered" along with its
        // driver's name.
        device.backend.data.orders.addOrder(userId, "5002", 2, 80.0)["dist_name"] = "Ali Driver"
        device.signIn()
        device.idle(1500)
        tap(device, "Orders")
        tap(device, "History")
        device.idleUntil { "Delivered" in device.composeTexts() }
        // The status-1 order must not appear among past orders.
        assertFalse("Confirmed" in device.composeTexts())

        device.click("Delivered")
        device.idleUntil { device.composeTexts().containsAll(listOf("Order placed", "Ali Driver", "Delivered")) }
    }

    @Test
    fun aDeliveredOrdersInvoiceIsShownAndDownloaded(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5002", 2, 80.0)
        device.signIn()
        device.idle(1500)
        tap(device, "Orders")
        tap(device, "History")
        device.idleUntil { "Delivered" in device.composeTexts() }
        device.click("Delivered")
        device.idleUntil { "Order placed" in device.composeTexts() }
        // The order's status chip opens its invoice.
        device.click("Delivered")
        device.idleUntil { "INV-5002" in device.dialogTexts() }
        assertTrue(device.dialogTexts().containsAll(listOf("5002", "Total", "80.0", "SAR")))
        // The invoice has no delivery fee, discount or VAT: those rows show nothing, not 0.0.
        assertFalse(device.dialogTexts().any { it.startsWith("0.0") })

        device.clickInDialog("Download")
        // The DownloadManager shadow counts the requests the Download button enqueued.
        val downloads = shadowOf(device.activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Request ids are not asserted, so the first id in 0..9 with a request is used;
        // firstNotNullOf throws if there is none.
        val request = (0L..9L).firstNotNullOf { downloads.getRequest(it) }
        // The invoice URL is the backend's base URL plus "/invoices/<order id>.pdf".
        assertEquals("${device.backend.url}/invoices/5002.pdf", shadowOf(request).uri.toString())
    }

    @Test
    fun aDriversRescheduleRequestIsConfirmed(): Unit = Device().use { device ->
        seedOrder(device)
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // Seeds a type 1 request from driver "31" on order "5001", with a countdown of 300 and a
        // timestamp in seconds.
        device.backend.data.orders.requestFromDriver(userId, mutableMapOf("driver_id" to "31", "user_id" to userId,
            "order_id" to "5001", "countdown" to 300, "timestamp" to System.currentTimeMillis() / 1000, "request_id" to "Q1", "type" to 1))
        device.signIn()
        device.idleUntil { "Confirm reschedule" in device.dialogTexts() }

        device.clickInDialog("Confirm reschedule")
        device.idleUntil { "Confirm reschedule" !in device.dialogTexts() }
        val answer = device.backend.calls("driver_user_request").single()
        // The answer is sent with type "7" and names the driver as the recipient.
        assertEquals(listOf("7", "Q1", "5001", "31"), listOf("type", "request_id", "order_id", "recipient_id").map { answer.field(it) })
    }

    @Test
    fun twoRecurringOrdersAreShownAndEachIsPausedResumedAndCancelled(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // Recurring orders keep status as the strings "1" and "0", which the pause checks below
        // compare against.
        fun recurring(id: String, type: Int, from: String, to: String) = mutableMapOf<String, Any?>("id" to id, "user_id" to userId,
            "status" to "1", "no_confirmation" to "1", "type" to type, "time_from" to from, "time_to" to to, "total_price" to 60.0,
            "currency" to "SAR", "products" to emptyList<Any>())
        val orders = listOf(recurring("R31", 1, "14:00", "16:00"), recurring("R32", 2, "18:00", "20:00").apply { this["days_of_week"] = listOf("Sun") })
        // The maps are added to the backend's own list, so the later removal is checked by
        // membership and pause by reading "status" from the same map.
        device.backend.data.orders.recurringOf(userId).addAll(orders)
        device.signIn()
        device.idle(1500)
        tap(device, "Orders")
        tap(device, "Recurring")
        // Each card (OrderCard) shows its order's delivery time, and lies on the screen.
        device.idleUntil { device.composeTexts().containsAll(listOf("14:00 - 16:00", "18:00 - 20:00")) }
        device.idle(500)
        // The times read as "14:00 - 16:00" and "18:00 - 20:00", the texts the cards show.
        val times = orders.map { "${it["time_from"]} - ${it["time_to"]}" }
        fun nodes() = device.views().filterIsInstance<ViewRootForTest>().flatMap { allUnder(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun showing(text: String) = nodes().indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Each card's time node must end within the window: its x in the root plus its width must
        // be at most the decor view's width.
        for (time in times) nodes()[showing(time)].let { assertTrue(it.positionInRoot.x + it.size.width <= device.activity.window.decorView.width) }

        for ((recurring, time) in orders.zip(times)) {
            val id = recurring["id"]
            // The count taken before the menu opens lets the wait below see that the sheet
            // reloaded the order.
            val loads = device.backend.calls("get_recurring_order").size
            // The card's menu button: the first control after the card's time without a text of its own.
            nodes().drop(showing(time))
                .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            device.idleUntil { "Pause the recurring order" in device.dialogTexts() }
            val pause = device.dialogViews().flatMap { device.views(it) }.filterIsInstance<CompoundButton>()
                .first { it.text.toString() == "Pause the recurring order" }
            device.idleUntil { device.backend.calls("get_recurring_order").size > loads }
            device.idle(500)
            // The switch is read only after the reload and a further 500 ms, so it reflects status
            // "1".
            assertFalse(pause.isChecked)

            // One click pauses the order (status "0"), and the second click resumes it (status
            // "1").
            pause.performClick()
            device.idleUntil { recurring["status"] == "0" }
            assertEquals(id, device.backend.calls("update_recurring_order").last().field("recurring_order_id"))
            pause.performClick()
            device.idleUntil { recurring["status"] == "1" }

            // Cancelling removes the map from the backend list. The loop then waits for the sheet
            // to close before opening the next card's menu.
            device.clickInDialog("Cancel order")
            device.clickInDialog("Yes")
            device.idleUntil { recurring !in device.backend.data.orders.recurringOf(userId) }
            assertEquals(id, device.backend.calls("remove_recurring_order").last().field("recurring_order_id"))
            device.idleUntil { "Pause the recurring order" !in device.dialogTexts() }
        }
    }

    @Test
    fun anOrderOnItsWayIsTracked(): Unit = Device().use { device ->
        val order = seedOrder(device)
        order.putAll(mapOf("is_on_the_way" to 1, "dist_name" to "Ali Driver", "distributor_id" to "31",
            "dist_latitude" to 24.71, "dist_longitude" to 46.67, "dist_location_update" to "2026-12-16 10:00"))
        device.signIn()
        device.idle(1500)
        tap(device, "Orders")
        // The order can be listed under either label, so the test clicks whichever one shows.
        device.idleUntil { device.composeTexts().any { it == "On the way" || it == "Confirmed" } }
        device.click(device.composeTexts().first { it == "On the way" || it == "Confirmed" })
        device.idleUntil { "Track the driver" in device.composeTexts() }
        assertTrue(device.composeTexts().containsAll(listOf("Your order was accepted", "Call the driver", "Chat with the driver")))
        device.screenshot("target/screens/orders")
        device.click("Track the driver")

        // Tracking asks the backend for the driver's location for this order exactly once.
        device.idleUntil { device.backend.calls("get_dist_location").isNotEmpty() }
        assertEquals("5001", device.backend.calls("get_dist_location").single().field("order_id"))
        // The tracking sheet is a fragment tagged "tracking" on the activity's support fragment
        // manager.
        val sheet = (device.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("tracking")!!
        assertTrue(sheet.isAdded)
        assertTrue(device.views(sheet.requireView()).filterIsInstance<TextView>().any { it.text.toString() == "Ali Driver" })
    }
}

/** Taps the tab that shows [text]: an item of the home's bottom bar, or a tab of the orders screen. */
internal fun tap(device: Device, text: String) {
    // Nodes come in layout order, so the first tab whose subtree contains the text wins, whether
    // it is a bottom-bar item or an orders tab.
    clickables(device).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab && text in device.textsUnder(it) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    // Idles after the click so the chosen tab has composed before the caller searches it.
    device.idle()
}

/** The Compose nodes of the screen that take a click, in the order they are laid out. */
internal fun clickables(device: Device) = device.views().filterIsInstance<ViewRootForTest>().flatMap { root ->
    allUnder(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
}

/** [node] and the nodes under it. */
private fun allUnder(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allUnder(it) }


/** The texts of [node] and the nodes under it. */
internal fun Device.textsUnder(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsUnder(it) }
