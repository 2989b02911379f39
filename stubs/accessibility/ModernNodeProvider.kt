// Stand-in: androidx.core's AccessibilityNodeProviderCompat platform bridge (API 26) under the name the
// app uses; it also hands extra-data requests to the TaggedDelegate.
package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import app.work.TaggedDelegate

class ModernNodeProvider(compat: TaggedDelegate) : LegacyNodeProvider(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
        compat.onCommand(virtualViewId, NodeInfo.wrap(info), extraDataKey, arguments)
    }
}
