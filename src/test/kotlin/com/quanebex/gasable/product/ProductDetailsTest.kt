package com.quanebex.gasable.product

import com.quanebex.gasable.orders.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.widget.RatingBar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.Device

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductDetailsTest {

    /** Picks the address and opens the gas category's 11 kg cylinder. */
    private fun Device.openProduct() {
        idleUntil { "Select your address" in composeTexts() }
        click("Select your address")
        idleUntil { "Update" in dialogTexts() }
        clickInDialog("Update")
        idleUntil { "Gas cylinders" in composeTexts() }
        click("Gas cylinders")
        idleUntil { "Gas cylinder 11 kg" in composeTexts() }
        click("Gas cylinder 11 kg")
        idleUntil { "Add" in composeTexts() }
    }

    @Test
    fun theQuantityTypedOnAProductsDetailsReachesTheCart(): Unit = Device().use { device ->
        device.signIn()
        device.openProduct()
        device.screenshot("target/screens/product")
        // The number pad's keys append their digits: 1 then 2 make 12.
        device.click("1")
        device.click("2")
        device.idleUntil { "12" in device.composeTexts() }
        device.click("Add")
        device.idleUntil { "12 products for 300.00 SAR" in device.composeTexts() }
    }

    /** Signs in with a delivered order of the 11 kg cylinder and opens its review dialog. */
    private fun Device.openReviewDialog() {
        val device = this
        val userId = device.backend.data.users["966500000001"]!!.id.toString()
        device.backend.data.orders.addOrder(userId, "5002", 2, 25.0).apply {
            this["order_products"] = listOf(mapOf("id" to "101", "title" to "Gas cylinder 11 kg", "price" to 25.0, "quantity" to 1.0))
            this["dist_name"] = "Ali Driver"
        }
        device.signIn()
        device.idle(1500)
        // The orders' history tab, then the delivered order's products to rate.
        tap(device, "Orders")
        tap(device, "History")
        device.idleUntil { "Ali Driver" in device.composeTexts() }
        clickBeside(device, "Ali Driver")
        device.idleUntil { "Rate now" in device.composeTexts() }
        device.screenshot("target/screens/review")
        device.click("Gas cylinder 11 kg")
        device.idleUntil { device.dialogViews().flatMap { device.views(it) }.any { it is RatingBar } }
    }

    /** Clicks the review dialog's OK. */
    private fun Device.sendReview() {
        reviewDialog(this).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "OK" } }
            .let { it.parent!! }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aReviewSentForADeliveredOrdersProductComesBackInItsReviews(): Unit = Device().use { device ->
        device.openReviewDialog()
        device.dialogViews().flatMap { device.views(it) }.filterIsInstance<RatingBar>().single().rating = 4f
        val nodes = reviewDialog(device)
        nodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Arrived full and on time"))
        device.idle()
        device.sendReview()
        device.idleUntil { device.backend.calls("orders/5002/reviews/products/101").isNotEmpty() }
        assertEquals("4", device.backend.calls("orders/5002/reviews/products/101").single().field("rating"))
        // The app closes the dialog once the reply comes (a back-stack pop): only then move on.
        device.idleUntil { device.dialogViews().flatMap { device.views(it) }.none { it is RatingBar } }

        device.back()
        tap(device, "Home")
        device.openProduct()
        device.idleUntil { "Arrived full and on time" in device.composeTexts() }
        // The comment is drawn in its card, not squeezed to nothing.
        assertTrue(nodeShowing(device, "Arrived full and on time").size.height > 0)
    }

    @Test
    fun aReviewSentWithoutARatingIsRefused(): Unit = Device().use { device ->
        device.openReviewDialog()
        device.sendReview()
        device.idleUntil { device.textView("Please choose a rating") != null }
        // The review went without a rating and the dialog stays open for one.
        assertEquals("0", device.backend.calls("orders/5002/reviews/products/101").single().field("rating"))
        assertTrue(device.dialogViews().flatMap { device.views(it) }.any { it is RatingBar })
    }

    /** The nodes of the review dialog (the one that shows the product's title). */
    private fun reviewDialog(device: Device): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
            .map { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { nodes -> nodes.any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Gas cylinder 11 kg" } } }
    }

    /** The Compose node that shows the text. */
    private fun nodeShowing(device: Device, text: String): SemanticsNode {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return device.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    /** Clicks the control that stands in a row beside the text (an icon button has no text). */
    private fun clickBeside(device: Device, text: String) {
        nodeShowing(device, text).parent!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        device.idle()
    }
}
