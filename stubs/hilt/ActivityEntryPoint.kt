// Stand-in: Hilt's DefaultViewModelFactories.ActivityEntryPoint under the name the app uses.
package hilt

typealias ActivityEntryPoint = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
