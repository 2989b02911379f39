// Stand-in: Hilt's HiltViewModelFactory under the name the app uses.
package hilt

typealias HiltViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
