// Stand-in: androidx.core's AccessibilityNodeProviderCompat platform bridge (API 19) under the name the
// app uses: the platform provider that answers through the given TaggedDelegate.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.work.TaggedDelegate

open class LegacyNodeProvider(@JvmField val compat: TaggedDelegate) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.getItem(virtualViewId)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onTransact(virtualViewId, action, arguments)

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getDefaultItem(focus)?.unwrap()
}
