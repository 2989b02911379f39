// Stand-in: androidx.core's AccessibilityNodeInfoCompat under the name the app uses.
package accessibility

typealias NodeInfo = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
