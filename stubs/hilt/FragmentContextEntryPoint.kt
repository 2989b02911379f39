// Stand-in: Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint under the name the app uses.
package hilt

typealias FragmentContextEntryPoint = dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
