/*
 * Drives a signed-in Device against an in-process backend and checks that changes to the backend's
 * order and chat data reach the app over its realtime subscriptions. Each test first idles until
 * the app has subscribed to the channel it needs, such as "orders:<userId>", "driver:<id>" or a
 * chat room. It then changes the backend data and idles until the screen or the backend's recorded
 * calls show the change. The private helpers share one path: openOrder reaches an order's details,
 * openSupportChat reaches a joined support room, and send types and submits a message.
 */
package com.quanebex.gasable.realtime

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.checkout2.LocationSession
import app.order.request.OrderTrackingFragment
import com.google.android.gms.maps.model.LatLng
import backend.ChatData
import backend.Realtime
import com.quanebex.gasable.sidemenu.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

/** The jobs that run over the backend's socket.io server: order updates, the chats, the driver's position. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RealtimeTest {

    @Test
    fun anOrderDeliveredMeanwhileAsksForItsReviewOnTheHome(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        // The order exists before sign-in with status 1, so the later update to status 2 is a
        // change the app can only learn of through the subscription.
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5)["dist_name"] = "Ali Driver"
        device.signIn()
        val home = device.activity as FragmentActivity
        // Waiting for the orders subscription first means the status change below is pushed while
        // the app listens, not picked up by the sign-in's own load.
        device.idleUntil { device.backend.realtime.subscribed("orders:$userId") }
        // The review fragment must be absent here, or finding it after the update would prove
        // nothing.
        assertTrue(home.supportFragmentManager.findFragmentByTag("order-review") == null)

        device.backend.data.orders.update(userId, "5001", "status" to 2)
        device.idleUntil { home.supportFragmentManager.findFragmentByTag("order-review") != null }
        // One more idle lets the review dialog lay out its texts before they are read.
        device.idle()
        assertTrue(device.dialogTexts().containsAll(listOf("Terrible", "Excellent")))
    }

    @Test
    fun anOrderChangedMeanwhileReloadsTheHomesOrders(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5)["dist_name"] = "Ali Driver"
        device.signIn()
        device.idleUntil { device.backend.realtime.subscribed("orders:$userId") }
        // Letting the sign-in's own loads finish makes the count taken next a baseline that only
        // the pushed change can raise.
        device.idleUntilQuiet()
        val loads = device.backend.calls("active_orders").size

        // The update sets both the on-the-way flag and a driver id; any further active_orders
        // request then passes the wait below.
        device.backend.data.orders.update(userId, "5001", "is_on_the_way" to 1, "distributor_id" to "31")
        device.idleUntil { device.backend.calls("active_orders").size > loads }
    }

    @Test
    fun anOrderWhoseDriverSetOutShowsSoInItsOpenDetails(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5)["dist_name"] = "Ali Driver"
        openOrder(device)
        // Waiting for "Cancel order" proves the details are open, so the absence checked next is
        // meaningful.
        device.idleUntil { "Cancel order" in device.composeTexts() }
        assertTrue("Track the driver" !in device.composeTexts())

        device.backend.data.orders.update(userId, "5001", "is_on_the_way" to 1, "distributor_id" to "31")
        device.idleUntil { "Track the driver" in device.composeTexts() }
    }

    @Test
    fun theDriversPositionReachesTheTrackingMap(): Unit = Device().use { device ->
        val userId = chatUser(device)
        // The order starts already on the way, with driver 31 and a position, so the tracking map
        // has a marker to place at once.
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5).putAll(mapOf("is_on_the_way" to 1,
            "dist_name" to "Ali Driver", "distributor_id" to "31", "dist_latitude" to 24.71, "dist_longitude" to 46.67))
        // The order is listed under "On the way" here, not the helper's default "Confirmed",
        // because of the flag set above.
        openOrder(device, "On the way")
        // The tracking map subscribes to the driver only over a connected socket.
        device.idleUntil { "Track the driver" in device.composeTexts() && device.backend.realtime.subscribed("orders:$userId") }
        device.click("Track the driver")
        // The cast fails the test if the fragment tagged "tracking" is missing or of another type.
        val tracking = (device.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("tracking") as OrderTrackingFragment
        // Both conditions are needed: the driver subscription carries the move, and the marker
        // must exist before the assertion below dereferences it with !!.
        device.idleUntil { device.backend.realtime.subscribed("driver:31") && tracking.mapManager.userMarker != null }

        // The driver's move arrives as an order update; the wait passes only when the marker
        // stands at exactly the new latitude and longitude.
        device.backend.data.orders.update(userId, "5001", "dist_latitude" to 24.75, "dist_longitude" to 46.7)
        device.idleUntil { tracking.mapManager.userMarker!!.position == LatLng(24.75, 46.7) }
    }

    /** Signs in and, once the home has loaded the orders, opens the order in [status] from the orders tab. */
    private fun openOrder(device: Device, status: String = "Confirmed") {
        device.signIn()
        // The orders tab is tapped only after the home has requested user_orders, so it has data
        // to list.
        device.idleUntil { device.backend.calls("user_orders").isNotEmpty() }
        device.idle(1500)
        device.click("Orders")
        // The same status text is both awaited and tapped, so it must match how the order's status
        // is shown in the list.
        device.idleUntil { status in device.composeTexts() }
        device.click(status)
    }

    /**
     * Looks up the same user id the order tests read inline; the chat tests use it as the chat
     * participant.
     */
    private fun chatUser(device: Device) = device.backend.data.users["966500000001"]!!.id.toString()

    /** Types the text into the chat's message field and taps send. */
    private fun send(device: Device, text: String) {
        (device.viewById("chat_message") as EditText).setText(text)
        // The text is set directly on the field, then the send button is tapped by its view id.
        device.clickId("chat_send_button")
        // Idling lets the send's work run before the caller checks the backend or the screen.
        device.idle()
    }

    /** Signs in and opens the support chat; returns once its room is joined over the socket. */
    private fun openSupportChat(device: Device): String {
        device.signIn()
        device.launch(SupportActivity::class.java)
        val chatId = device.backend.data.chat.supportChatIdOf(chatUser(device))
        // Both the app's room id and the backend's support subscription must match, so that
        // replies posted afterwards are delivered live.
        device.idleUntil { LocationSession.userChatRoomId == chatId && device.backend.realtime.subscribed(chatId, support = true) }
        return chatId
    }

    @Test
    fun aSupportChatMessageIsSentAndTheSupportTeamsReplyShows(): Unit = Device().use { device ->
        val chatId = openSupportChat(device)
        val chat = device.backend.data.chat

        send(device, "My cylinder has not arrived")
        device.idleUntil { chat.supportChats[chatId]!!.isNotEmpty() }
        // single() also requires that exactly one message was stored, and that it carries the
        // user's id as its chat user.
        assertEquals(chatUser(device), chat.supportChats[chatId]!!.single().chatUserId)
        assertNotNull(device.textView("My cylinder has not arrived"))

        // The reply is posted on the backend side with sender "support" and a time from
        // Realtime.now().
        chat.post(chatId, ChatData.Message("The driver is on his way", "support", Realtime.now()))
        device.idleUntil { device.textView("The driver is on his way") != null }
        device.screenshot("target/screens/support-chat")
    }

    @Test
    fun aReplyWhoseTimeComesInAnotherFormatStillShows(): Unit = Device().use { device ->
        val chatId = openSupportChat(device)
        // The time is a day/month/year string instead of Realtime.now()'s, and the message must
        // still be rendered.
        device.backend.data.chat.post(chatId, ChatData.Message("The driver is on his way", "support", "18/12/2026 10:00"))
        device.idleUntil { device.textView("The driver is on his way") != null }
    }

    @Test
    fun anEmptyMessageIsNotSent(): Unit = Device().use { device ->
        device.signIn()
        device.launch(SupportActivity::class.java)
        val chatId = device.backend.data.chat.supportChatIdOf(chatUser(device))
        // Only the room id is awaited, not the socket subscription, since nothing is expected to
        // arrive in this test.
        device.idleUntil { LocationSession.userChatRoomId == chatId }

        send(device, "   ")
        // The real sleep gives any background send time to happen before idling; both the
        // backend's store and the list's adapter must then be empty.
        Thread.sleep(500)
        device.idle()
        assertTrue(device.backend.data.chat.supportChats[chatId]!!.isEmpty())
        assertEquals(0, (device.viewById("chat_recycler") as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aMessageToTheDriverIsSentAndTheDriversReplyShows(): Unit = Device().use { device ->
        val userId = chatUser(device)
        // Driver 77 is the id the chat intent below passes and that the reply's sender uses.
        device.backend.data.orders.addOrder(userId, "5001", 1, 126.5).putAll(mapOf("distributor_id" to "77", "dist_name" to "Ali Driver"))
        device.signIn()
        // The intent the order's "Chat with the driver" button starts (OrderActionHandler).
        device.launch(SupportActivity::class.java, Intent().putExtra("order_id", "5001").putExtra("driver_id", "77")
            .putExtra("driver_name", "Ali Driver").putExtra("from", "chat"))
        val chat = device.backend.data.chat
        // The driver conversation is keyed by user, driver and order together.
        val chatId = chat.conversationIdOf(userId, "77", "5001")
        // A driver chat sets driverChatRoomId, not the support room id awaited in the other chat
        // tests.
        device.idleUntil { LocationSession.driverChatRoomId == chatId }

        send(device, "Please call when you arrive")
        device.idleUntil { chat.conversations[chatId]!!.isNotEmpty() }
        assertNotNull(device.textView("Please call when you arrive"))

        // The reply's sender is the driver's id, "77".
        chat.post(chatId, ChatData.Message("I will", "77", Realtime.now()))
        device.idleUntil { device.textView("I will") != null }
    }
}
