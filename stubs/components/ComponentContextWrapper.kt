// Stand-in: Hilt's ViewComponentManager.FragmentContextWrapper under the name the app uses; it wraps
// the real wrapper that Hilt's FragmentComponentManager creates for the fragment.
package components

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

class ComponentContextWrapper : ContextWrapper {
    constructor(base: Context?, fragment: Fragment) :
        super(FragmentComponentManager.createContextWrapper(base, fragment))

    constructor(inflater: LayoutInflater, fragment: Fragment) :
        super(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
