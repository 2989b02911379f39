// Stand-in: Hilt's FragmentComponentManager under the name the app uses; the real class builds the
// fragment's component from its activity's component.
package app.injection.managers

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

class ComponentManager2(fragment: Fragment) : FragmentComponentManager(fragment)
