// Stand-in: Compose runtime's ProvidableCompositionLocal under the name the app uses.
package W

typealias i1_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
