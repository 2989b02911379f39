// Stand-in: androidx.activity.OnBackPressedCallback under the name the app uses.
package app.backpress

import androidx.activity.OnBackPressedCallback

abstract class BackPressHandler(enabled: Boolean) : OnBackPressedCallback(enabled)
