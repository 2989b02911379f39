// Stand-in: AndroidX core's KeyEventDispatcher.Component under the name the app uses.
package F1

typealias k_2 = androidx.core.view.KeyEventDispatcher.Component
