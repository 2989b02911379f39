// Stand-in: AppCompat's ToolbarActionBar (the action bar a Toolbar stands in for, which passes menu
// picks to the window callback it wraps) under the name the app uses.
package appbar

import androidx.appcompat.view.WindowCallbackWrapper

interface ToolbarActionBarHost {
    val windowCallback: WindowCallbackWrapper
}
