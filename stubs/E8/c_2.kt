// Stand-in: the base of androidx.core.splashscreen's SplashScreen.Impl (private in the served
// library) under the name the app uses: b the activity, t install, y setPostSplashScreenTheme.
package E8

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

open class c_2(@JvmField val b: Activity) {
    open fun t() {
        y(b.theme, TypedValue())
    }

    /** Switches the activity to the theme its postSplashScreenTheme attribute names, if any. */
    fun y(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            b.setTheme(value.resourceId)
        }
    }
}
