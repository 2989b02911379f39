// Stand-in: Hilt's FragmentContextWrapper under the name the app uses; Hilt's
// FragmentComponentManager.createContextWrapper builds the wrapper itself.
package Q9

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

typealias i = ContextWrapper

fun i(base: Context?, fragment: Fragment): ContextWrapper = FragmentComponentManager.createContextWrapper(base, fragment)

fun i(inflater: LayoutInflater, fragment: Fragment): ContextWrapper = FragmentComponentManager.createContextWrapper(inflater, fragment)
