package com.quanebex.gasable.orders

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

/** "Not now" on the review sheet (the home asks once a process, so this runs in a class of its own). */
@RunWith(RobolectricTestRunner::class)
class FeedbackSkipTest {

    @Test
    fun notNowSkipsTheReviewOnTheServerAndClosesTheSheet(): Unit = Device().use { device ->
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5003", 2, 80.0)["dist_name"] = "Ali Driver"
        device.signIn()
        device.idleUntil { "How was your driver?" in device.dialogTexts() }
        // The sheet's top row: its close icon, the first control of the sheet ("not now").
        dialogNodes(device).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        device.idleUntil { "5003" in device.backend.reviews.skipped }
        device.idleUntil { "How was your driver?" !in device.dialogTexts() }
        assertTrue(device.backend.reviews.byOrder.isEmpty())
    }

    private fun dialogNodes(device: Device): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
