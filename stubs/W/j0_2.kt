// Stand-in: Compose runtime's MutableState under the name the app uses (the holder the recurring
// schedule hands its loaded time slots to).
package W

typealias j0_2 = androidx.compose.runtime.MutableState<Any?>
