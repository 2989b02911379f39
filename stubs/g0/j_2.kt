// Stand-in: Compose runtime-saveable's SaveableStateRegistry under the name the app uses.
package g0

typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
