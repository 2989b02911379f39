// Stand-in: Hilt's DefaultViewModelFactories.FragmentEntryPoint under the name the app uses.
package hilt

typealias FragmentEntryPoint = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
