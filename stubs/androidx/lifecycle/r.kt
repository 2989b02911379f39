// Stand-in: lifecycle's HasDefaultViewModelProviderFactory under the name the app uses.
package androidx.lifecycle

typealias r = HasDefaultViewModelProviderFactory
