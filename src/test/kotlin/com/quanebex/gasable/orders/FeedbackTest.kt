package com.quanebex.gasable.orders

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

/** The review of a delivered order, asked for once when the home starts (a new process). */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun aDeliveredOrderIsRated(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5003", 2, 80.0)["dist_name"] = "Ali Driver"
        device.signIn()
        // The home asks for a review of the delivered order and shows the review sheet.
        device.idleUntil { "Good" in device.dialogTexts() }
        clickImageAbove(device, "Good")
        device.idleUntil { "Fast delivery" in device.dialogTexts() }
        device.clickInDialog("Fast delivery")
        device.clickInDialog("Rate")
        device.idleUntil { device.backend.reviews.byOrder.containsKey("5003") }
        assertEquals(4, device.backend.reviews.byOrder["5003"]!!["rating"])
        assertTrue((device.backend.reviews.byOrder["5003"]!!["content"] as String).startsWith("Fast delivery"))
    }

    /** Clicks the clickable sibling (the picture) of the dialog's Compose node that shows [text]. */
    private fun clickImageAbove(device: Device, text: String) {
        val roots = device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val label = roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val siblings = label.parent!!.children
        siblings.take(siblings.indexOfFirst { it.id == label.id }).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.idle()
    }
}
