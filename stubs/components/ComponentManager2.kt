// Stand-in: Hilt's FragmentComponentManager under the name the app uses; the real class builds the
// fragment's component from its activity's component.
package components

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

class ComponentManager2(fragment: Fragment) : FragmentComponentManager(fragment) {
    companion object {
        /** The activity a fragment context wraps (FragmentComponentManager.findActivity). */
        @JvmStatic
        fun baseContextOf(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}
