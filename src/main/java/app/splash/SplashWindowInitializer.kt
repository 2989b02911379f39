/*
 * Splash window setup where t() calls y with the activity theme and a fresh TypedValue. It then
 * installs the hierarchy listener on the decor view.
 */
package app.splash

import E8.c_2
import android.util.TypedValue
import android.view.ViewGroup
import com.quanebex.gasable.splash.SplashActivity

class SplashWindowInitializer(
    activity: SplashActivity
) : c_2(activity) {
    override fun t() {
        val splashActivity = b as SplashActivity
        y(splashActivity.theme, TypedValue())
        (splashActivity.window.decorView as ViewGroup).setOnHierarchyChangeListener(listener)
    }


    val listener = SplashViewAttachListener(this, activity)
}
