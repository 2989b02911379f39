/*
 * Binds activity_splash. inflate creates the tree without a parent, then looks up the app_version
 * TextView and fails with a NullPointerException naming that id when it is absent. The root is
 * kept as a plain View, with no cast.
 */
package com.quanebex.gasable.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.quanebex.gasable.R

/** View binding of `activity_splash`: the logo screen with the version label. */
class ActivitySplashBinding private constructor(@JvmField val root: View, @JvmField val appVersion: TextView) :
    ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivitySplashBinding {
            val view = inflater.inflate(R.layout.activity_splash, null, false)
            // findChildViewById returns null for an absent id, and the elvis turns that into the
            // same named failure the Java bindings throw.
            val appVersion = ViewBindings.findChildViewById<TextView>(view, R.id.app_version)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_version))
            return ActivitySplashBinding(view, appVersion)
        }
    }
}
