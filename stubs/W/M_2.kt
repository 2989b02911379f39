// Stand-in: Compose runtime's DisposableEffectScope under the name the app uses.
package W

typealias M_2 = androidx.compose.runtime.DisposableEffectScope
