// Stand-in: Compose runtime's DisposableEffectScope under the name the app uses.
package compose

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
