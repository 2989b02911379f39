// Stand-in: Compose UI's PopupProperties constructor under the name the app uses; the secure flag
// policy comes as its ordinal plus one.
package h1

import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy

@Suppress("FunctionName")
fun x_2(
    focusable: Boolean,
    dismissOnBackPress: Boolean,
    dismissOnClickOutside: Boolean,
    securePolicy: Int,
    excludeFromSystemGesture: Boolean,
    clippingEnabled: Boolean,
    usePlatformDefaultWidth: Boolean
): PopupProperties = PopupProperties(
    focusable,
    dismissOnBackPress,
    dismissOnClickOutside,
    SecureFlagPolicy.entries[securePolicy - 1],
    excludeFromSystemGesture,
    clippingEnabled,
    usePlatformDefaultWidth
)
