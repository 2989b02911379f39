package com.quanebex.gasable.orders

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
        device.idleUntil { "How was your driver?" in device.dialogTexts() }
        assertTrue("Ali Driver" in device.dialogTexts())
        val nodes = dialogNodes(device)
        nodes.first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Satisfied") }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        dialogNodes(device).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Fast delivery"))
        device.idle()
        device.clickInDialog("Done")
        device.idleUntil { device.backend.reviews.byOrder.containsKey("5003") }
        assertEquals(4, device.backend.reviews.byOrder["5003"]!!["rating"])
        assertEquals("Fast delivery", device.backend.reviews.byOrder["5003"]!!["content"])
    }

    /** The Compose nodes of the showing dialogs. */
    private fun dialogNodes(device: Device): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
