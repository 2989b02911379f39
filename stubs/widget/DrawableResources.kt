// Stand-in: AppCompat's ResourceManagerInternal under the name the app uses (get() is its instance).
package widget

import androidx.appcompat.widget.ResourceManagerInternal

object DrawableResources {
    @JvmStatic
    fun get(): ResourceManagerInternal = ResourceManagerInternal.get()
}
