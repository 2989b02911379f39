/*
 * Shows InstallFragment over the login screen, finds its switch in the dialog's Compose semantics
 * tree, and clicks it. The test then checks three things: the prompt closes, onToggle reports
 * false exactly once, and the fragment is no longer on its first load.
 */
package com.quanebex.gasable.install

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import app.ui4.InstallFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

@RunWith(RobolectricTestRunner::class)
class InstallPromptTest {
    /**
     * Flattens a node and all its descendants, depth first, so one search covers the whole tree.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Nothing in the app opens the prompt yet: it is shown as its callers would show it. */
    @Test
    fun theSwitchTurnsTheInstallationOffForAllAndClosesThePrompt(): Unit = Device().use { device ->
        device.openLogin()
        val prompt = InstallFragment()
        val chosen = ArrayList<Boolean>()
        // The callback is set before show, so the switch's report is recorded.
        prompt.onToggle = { chosen.add(it) }
        prompt.show((device.activity as FragmentActivity).supportFragmentManager, "install")
        device.idleUntil { "No installation for any product" in device.dialogTexts() }
        assertTrue("The driver can install the products he delivers for you." in device.dialogTexts())

        val switch = device.dialogViews().flatMap { device.views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }
            .single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        // The semantics click action is invoked directly, with no touch event.
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        device.idleUntil { device.dialogViews().isEmpty() }

        // One report, and it is false: the switch turned the installation off.
        assertEquals(listOf(false), chosen)
        assertFalse(prompt.isFirstLoad)
    }
}
