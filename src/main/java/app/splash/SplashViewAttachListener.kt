/*
 * Hierarchy listener on the splash activity's decor view that reacts only when a SplashScreenView
 * child is added. It computes system window insets for the splash root view against an unbounded
 * rectangle. It then removes itself from the decor view, so later additions are not seen. Removal
 * events are ignored.
 */
package app.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import com.quanebex.gasable.splash.SplashActivity

class SplashViewAttachListener(
    val owner: SplashWindowInitializer,
    val activity: SplashActivity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {

        if (child is SplashScreenView) {
            val splashScreenView = child

            val insets = WindowInsets.Builder().build()
            val rctVald = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)

            if (insets === splashScreenView.rootView.computeSystemWindowInsets(insets, rctVald)) {
                rctVald.isEmpty
            }

            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) = Unit
}
